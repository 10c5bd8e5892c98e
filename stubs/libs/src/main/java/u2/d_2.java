// Stand-in for Glide's merged class; kind 9 = DiskCacheWriteLocker.WriteLockPool, under its shrunk name u2.d_2 (internals as used here).
package u2;

public class d_2 {
    public final int kind;

    public d_2(int kind, byte unused) {
        this.kind = kind;
    }

    public void q(Object value) {
    }
}
