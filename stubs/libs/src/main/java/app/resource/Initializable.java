// Stand-in for an internal of Glide, under the name app.resource.Initializable the code uses.
package app.resource;

public interface Initializable {
}
