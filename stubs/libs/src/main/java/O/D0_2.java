// Stand-in for AndroidX Core's view.WindowInsetsCompat, under its shrunk name O.D0_2 (internals as used here): a/b/c/d are the bottom/left/right/top system window insets, f replaces them, field a is the impl (m: consumed).
package O;

public class D0_2 {
    public Impl a;

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }

    public D0_2 f(int left, int top, int right, int bottom) {
        return this;
    }

    public static class Impl {
        public boolean m() {
            return false;
        }
    }
}
