// Stand-in for AndroidX Fragment's FragmentManager internals, under its shrunk name androidx.fragment.app.I_2.
package androidx.fragment.app;

public class I_2 {
    public Object y(boolean p0) {
        return null;
    }

    // launched fragments waiting for a result, oldest first
    public java.util.ArrayDeque C = new java.util.ArrayDeque();

    // the active fragments, by id
    public Store c = new Store();

    public static class Store {
        public q_2 i(String who) {
            return null;
        }
    }

    // whether FragmentManager logging is on at the level
    public static boolean H(int level) {
        return false;
    }
}
