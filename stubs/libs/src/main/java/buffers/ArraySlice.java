// Stand-in for an internal of Glide, under the name buffers.ArraySlice the code uses.
package buffers;

public class ArraySlice {
    public ArraySlice(byte[] p0, int p1, int p2) {
    }
    public Object data;
    public Object limit;
    public Object offset;
}
