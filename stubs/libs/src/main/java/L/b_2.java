// Stand-in for AndroidX Core's provider.FontProvider.ContentQueryWrapper, under its shrunk name L.b_2 (internals as used here).
package L;

public interface b_2 {
}
