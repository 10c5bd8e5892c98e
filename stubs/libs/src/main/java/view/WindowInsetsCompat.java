// Stand-in for an internal of AndroidX core / activity / loader internals, under the name view.WindowInsetsCompat the code uses.
package view;

public class WindowInsetsCompat {
    public Impl a;

    public int d() {
        return 0;
    }

    public static class Impl {
        public boolean m() {
            return false;
        }
    }
}
