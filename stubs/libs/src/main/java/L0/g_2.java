// Stand-in for Glide's bitmap_recycle.Poolable, under its shrunk name L0.g_2 (internals as used here).
package L0;

public class g_2 {
    public void a() {
    }
}
