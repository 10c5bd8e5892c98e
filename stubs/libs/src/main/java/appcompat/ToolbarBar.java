// Stand-in for appcompat's ToolbarActionBar as its menu callback sees it (internal fields), under the name the code uses (appcompat.ToolbarBar).
package appcompat;

public class ToolbarBar {
    public DecorToolbar decorToolbar = new DecorToolbar();

    public WindowCallbackWrapper windowCallback;

    public static class DecorToolbar {
        public androidx.appcompat.widget.Toolbar toolbar;
    }
}
