// Stand-in for an internal of AndroidX AppCompat internals, under the name app.actionbar.ToolbarController the code uses.
package app.actionbar;

public class ToolbarController {
    public Object windowCallback;
    public Object getMenu() {
        return null;
    }
}
