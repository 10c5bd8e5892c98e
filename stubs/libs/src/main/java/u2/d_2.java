// Stand-in for Glide's merged class; kind 9 = DiskCacheWriteLocker.WriteLockPool, under its shrunk name u2.d_2 (internals as used here).
package u2;

public class d_2 {
    public d_2(int p0, byte p1) {
    }
    public Object q(M0.b_2 p0) {
        return null;
    }
}
