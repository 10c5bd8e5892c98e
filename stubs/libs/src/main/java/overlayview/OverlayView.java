// Stand-in for a library's overlay view that VariantHolder.setOverlay redraws (internal), under the name the code uses (overlayview.OverlayView).
package overlayview;

public class OverlayView {
    public void invalidate() {
    }
}
