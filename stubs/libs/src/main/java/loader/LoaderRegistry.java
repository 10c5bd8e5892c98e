// Stand-in for Glide's MultiModelLoaderFactory (internal use).
package loader;

public class LoaderRegistry {
    public ModelLoader build(Class modelClass, Class dataClass) {
        return null;
    }
}
