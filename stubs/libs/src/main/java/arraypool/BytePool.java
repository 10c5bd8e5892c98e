// Stand-in for an internal of Glide, under the name arraypool.BytePool the code uses.
package arraypool;

public class BytePool {
}
