// Stand-in for an internal of AndroidX widget internals, under the name app.dragging.DragTracker the code uses.
package app.dragging;

public class DragTracker {
    public void setState(int state) {
    }
}
