// Stand-in for an internal of AndroidX widget internals, under the name app.drawer.DrawerDragCallback the code uses.
package app.drawer;

public class DrawerDragCallback {
    public Object dragger;
    public Object drawerLayout;
    public Object gravity;
}
