// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.SinkWrapper the code uses.
package delegate;

public class SinkWrapper {
    public SinkWrapper(int p0, delegate.MessageBuffer p1) {
    }
}
