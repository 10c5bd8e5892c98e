// Stand-in for an internal of AndroidX widget internals, under the name app.autoscroll.ScrollRamp the code uses.
package app.autoscroll;

public class ScrollRamp {
    public Object lastTime;
    public Object rampDownDuration;
    public Object startTime;
    public Object stopTime;
    public Object stopValue;
    public Object velocity;
    public Object valueAt(long p0) {
        return null;
    }
}
