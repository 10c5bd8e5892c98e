// Stand-in for an internal of Glide, under the name load.ResourceDecoder the code uses.
package load;

public interface ResourceDecoder {
}
