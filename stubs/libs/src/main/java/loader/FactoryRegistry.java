// Stand-in for Glide's MultiModelLoaderFactory as handed to a resource-loader factory (internal use).
package loader;

public class FactoryRegistry {
}
