// Stand-in for an internal of Glide, under the name loader.ContentResolverSource the code uses.
package loader;

public class ContentResolverSource {
    public ContentResolverSource(android.content.ContentResolver p0, android.net.Uri p1, int p2) {
    }
}
