// Stand-in for an internal of AndroidX widget internals, under the name app.drawer.DrawerLayoutParams the code uses.
package app.drawer;

public class DrawerLayoutParams {
    public Object peeking;
}
