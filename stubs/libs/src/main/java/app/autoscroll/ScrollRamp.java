// Stand-in for an internal of AndroidX widget internals, under the name app.autoscroll.ScrollRamp the code uses.
package app.autoscroll;

public class ScrollRamp {
}
