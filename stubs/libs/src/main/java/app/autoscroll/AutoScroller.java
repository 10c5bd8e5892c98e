// Stand-in for an internal of AndroidX widget internals, under the name app.autoscroll.AutoScroller the code uses.
package app.autoscroll;

public class AutoScroller {
    public Object animating;
    public Object list;
    public Object needsCancel;
    public Object needsReset;
    public Object ramp;
    public Object target;
    public Object shouldAnimate() {
        return null;
    }
}
