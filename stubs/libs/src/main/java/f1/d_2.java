// Stand-in for Glide's util.pool.FactoryPools, under its shrunk name f1.d_2 (internals as used here).
package f1;

public class d_2 {
    public static Object a(int p0, h4.e_2 p1) {
        return null;
    }
}
