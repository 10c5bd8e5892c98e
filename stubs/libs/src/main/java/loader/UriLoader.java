// Stand-in for Glide's UriLoader (internal).
package loader;

public class UriLoader implements ModelLoader {
    public final Object factory;

    public UriLoader(Object factory) {
        this.factory = factory;
    }
}
