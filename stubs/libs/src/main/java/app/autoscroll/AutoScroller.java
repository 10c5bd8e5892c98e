// Stand-in for an internal of AndroidX widget internals, under the name app.autoscroll.AutoScroller the code uses.
package app.autoscroll;

public class AutoScroller {
}
