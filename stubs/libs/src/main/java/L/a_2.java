// Stand-in for AndroidX Core's Runnable in CallbackWithHandler (calls onTypefaceRequestFailed(reason)), under its shrunk name L.a_2 (internals as used here).
package L;

public class a_2 {
    public a_2(int p0, int p1, B.b_2 p2) {
    }
}
