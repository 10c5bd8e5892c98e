// Stand-in for an internal of Glide, under the name app.holder.BytePool the code uses.
package app.holder;

public class BytePool {
    public Object put(byte[] p0) {
        return null;
    }
    public Object put(int[] p0) {
        return null;
    }
}
