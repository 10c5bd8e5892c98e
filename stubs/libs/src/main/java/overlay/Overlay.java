// Stand-in for a library's overlay processor type that VariantHolder.setOverlay hands on (internal), under the name the code uses (overlay.Overlay).
package overlay;

public interface Overlay {
}
