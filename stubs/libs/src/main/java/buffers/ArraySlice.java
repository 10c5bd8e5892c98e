// Stands in for Glide's private ByteBufferUtil.SafeArray (com.bumptech.glide.util): a buffer's backing array with its offset and limit, under the name buffers.ArraySlice the code uses.
package buffers;

public class ArraySlice {
    public final Object data;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
