// Stand-in for AndroidX core's WindowInsetsCompat with its Impl (internal).
package viewcompat;

public class WindowInsetsWrapper {
    public Impl impl;

    public static class Impl {
        public WindowInsetsWrapper consumeSystemWindowInsets() {
            return null;
        }
    }
}
