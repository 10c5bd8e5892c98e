// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.ContentDelegate the code uses.
package delegate;

public class ContentDelegate implements TaskDelegate {
    public final Object source;

    public ContentDelegate(Object source) {
        this.source = source;
    }
}
