package app.ui2;

public abstract class AppToolbar extends androidx.appcompat.widget.Toolbar implements
        app.callback.ToolbarCallbacks {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passes null for both the context and the attribute set.
     */
    protected AppToolbar() {
        super(null, null);
    }
}
