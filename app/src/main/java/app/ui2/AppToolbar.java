package app.ui2;

public abstract class AppToolbar extends androidx.appcompat.widget.Toolbar implements
        app.callback.ToolbarCallbacks {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passes the given context and null for the attribute set.
     */
    protected AppToolbar(android.content.Context context) {
        super(context, null);
    }
}
