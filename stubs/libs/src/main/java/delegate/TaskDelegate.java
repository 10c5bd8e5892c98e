// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.TaskDelegate the code uses.
package delegate;

public interface TaskDelegate {
}
