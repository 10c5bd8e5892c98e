// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.refs.TrackedReference the code uses.
package app.refs;

public class TrackedReference extends java.lang.ref.WeakReference<Object> {
    public TrackedReference(Object referent, java.lang.ref.ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
