// Stand-in for an internal of AndroidX AppCompat internals, under the name app.menu.ItemMenu the code uses.
package app.menu;

public class ItemMenu {
    public void startItemUpdates() {
    }

    public void stopItemUpdates() {
    }
}
