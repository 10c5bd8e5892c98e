// Stand-in for Glide's RecyclableBufferedInputStream, under its shrunk name R0.v_2 (internals as used here).
package R0;

public class v_2 {
    public byte[] c;
    public int e;
}
