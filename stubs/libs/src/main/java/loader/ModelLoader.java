// Stand-in for Glide's ModelLoader (internal use).
package loader;

public interface ModelLoader {
}
