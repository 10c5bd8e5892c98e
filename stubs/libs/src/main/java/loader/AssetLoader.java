// Stand-in for an internal of Glide, under the name loader.AssetLoader the code uses.
package loader;

public class AssetLoader {
}
