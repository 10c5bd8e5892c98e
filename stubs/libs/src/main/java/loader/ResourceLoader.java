// Stand-in for Glide's ResourceLoader (internal): resource ids turned into URIs for a wrapped loader.
package loader;

import android.content.res.Resources;

public class ResourceLoader implements ModelLoader, Loader {
    public final Resources resources;
    public final Object uriLoader;

    public ResourceLoader(Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
