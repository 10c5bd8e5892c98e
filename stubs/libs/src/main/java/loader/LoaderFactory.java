// Stand-in for Glide's ModelLoaderFactory (internal): the two merged factories name their build method differently.
package loader;

public interface LoaderFactory {
    default ModelLoader createFactory(LoaderRegistry registry) {
        return null;
    }

    default Loader createResourceLoader(FactoryRegistry registry) {
        return null;
    }
}
