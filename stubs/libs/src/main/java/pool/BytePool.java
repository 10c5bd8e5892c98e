// Stand-in for an internal of Glide, under the name pool.BytePool the code uses.
package pool;

public class BytePool {
}
