// Stand-in for an internal of Glide, under the name loader.AssetRequest the code uses.
package loader;

public class AssetRequest {
}
