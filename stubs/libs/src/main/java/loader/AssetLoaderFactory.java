// Stand-in for an internal of Glide, under the name loader.AssetLoaderFactory the code uses.
package loader;

public interface AssetLoaderFactory {
    AssetLoader createLoader(AssetRequest request);
}
