// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.refs.TrackedReference the code uses.
package app.refs;

public class TrackedReference {
}
