// Stand-in for Glide's util.pool.FactoryPools, under its shrunk name f1.d_2 (internals as used here).
package f1;

public class d_2 {
    public static Object a(int size, Object factory) {
        return null;
    }
}
