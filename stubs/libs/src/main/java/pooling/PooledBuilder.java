// Stand-in for an internal of Glide, under the name pooling.PooledBuilder the code uses.
package pooling;

public class PooledBuilder {
}
