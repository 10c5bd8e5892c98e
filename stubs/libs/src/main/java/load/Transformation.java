// Stand-in for an internal of Glide, under the name load.Transformation the code uses.
package load;

public interface Transformation {
}
