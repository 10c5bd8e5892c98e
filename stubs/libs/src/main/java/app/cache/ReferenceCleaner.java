// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.cache.ReferenceCleaner the code uses.
package app.cache;

public class ReferenceCleaner {
    public Object queue;
}
