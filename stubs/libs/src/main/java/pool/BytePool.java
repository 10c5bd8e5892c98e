// Stand-in for an internal of Glide, under the name pool.BytePool the code uses.
package pool;

public class BytePool {
    public Object get(int size, Class type) {
        return new byte[size];
    }

    public void put(byte[] array) {
    }
}
