// Stand-in for Glide's ModelLoader as returned by a resource-loader factory (internal use).
package loader;

public interface Loader {
}
