// Stand-in for Glide's UriLoader.LocalUriFetcherFactory, under its shrunk name O0.B_2 (internals as used here).
package O0;

public interface B_2 {
}
