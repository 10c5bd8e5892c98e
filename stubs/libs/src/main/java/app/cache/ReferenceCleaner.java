// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.cache.ReferenceCleaner the code uses.
package app.cache;

import app.refs.TrackedReference;
import java.lang.ref.ReferenceQueue;

public class ReferenceCleaner {
    public final ReferenceQueue queue = new ReferenceQueue();

    public void release(TrackedReference reference) {
    }
}
