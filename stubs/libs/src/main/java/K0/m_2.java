// Stand-in for Glide's load.engine.DiskCacheStrategy, under its shrunk name K0.m_2 (internals as used here).
package K0;

public class m_2 {
    public boolean a(int dataSource) {
        return false;
    }
}
