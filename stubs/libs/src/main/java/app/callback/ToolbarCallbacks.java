// Stand-in for an AppCompat toolbar interface that app.ui2.AppToolbar declares, under the name the code uses (app.callback.ToolbarCallbacks); no member of it is called.
package app.callback;

public interface ToolbarCallbacks {
}
