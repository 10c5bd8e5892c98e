// Stand-in for AndroidX Core's merged Runnable; here it is the "onTypefaceRetrieved" runnable, under its shrunk name C4.v_2 (internals as used here).
package C4;

public class v_2 {
    public v_2(B.b_2 p0, java.lang.Object p1, int p2, boolean p3) {
    }
}
