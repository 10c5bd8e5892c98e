// Stand-in for an internal of AndroidX core / activity / loader internals, under the name wrapping.ContextWrapper the code uses.
package wrapping;

public class ContextWrapper {
    public ContextWrapper(android.content.Context p0) {
    }
}
