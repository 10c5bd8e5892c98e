// Stand-in for Glide's com.bumptech.glide.util.LruCache, under its shrunk name e1.h (internals as used here).
package e1;

public class h {
    public h(long p0) {
    }
    public Object a(H0.e_2 p0) {
        return null;
    }
    public Object d(H0.e_2 p0, java.lang.String p1) {
        return null;
    }
}
