// Stand-in for Glide's load.engine.cache.DiskCacheWriteLocker.WriteLock, under its shrunk name M0.b_2 (internals as used here).
package M0;

public class b_2 {
    public Object a;
    public Object b;
}
