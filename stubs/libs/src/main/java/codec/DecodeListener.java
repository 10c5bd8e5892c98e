// Stand-in for an internal of Glide, under the name codec.DecodeListener the code uses.
package codec;

public interface DecodeListener {
    Object deleteExpiredEvents();
}
