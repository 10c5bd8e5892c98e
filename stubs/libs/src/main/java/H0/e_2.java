// Stand-in for Glide's load.Key, under its shrunk name H0.e_2 (internals as used here).
package H0;

public class e_2 {
    public Object a(java.lang.Object p0) {
        return null;
    }
}
