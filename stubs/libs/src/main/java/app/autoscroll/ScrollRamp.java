// Stand-in for an internal of AndroidX widget internals, under the name app.autoscroll.ScrollRamp the code uses.
package app.autoscroll;

public class ScrollRamp {
    public long lastTime;
    public int rampDownDuration;
    public long startTime;
    public long stopTime;
    public float stopValue;
    public float velocity;

    public float valueAt(long time) {
        return 0f;
    }
}
