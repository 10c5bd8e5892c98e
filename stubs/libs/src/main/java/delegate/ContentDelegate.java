// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.ContentDelegate the code uses.
package delegate;

public class ContentDelegate {
    public ContentDelegate(Object p0) {
    }
}
