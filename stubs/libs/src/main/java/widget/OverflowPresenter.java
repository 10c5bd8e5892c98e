// Stand-in for appcompat's ActionMenuPresenter (internal), under the name the code uses (widget.OverflowPresenter).
package widget;

public class OverflowPresenter {
    public boolean isOverflowMenuShowing() {
        return false;
    }
}
