// Stand-in for an internal of Glide, under the name app.load.Transformation the code uses.
package app.load;

public interface Transformation {
}
