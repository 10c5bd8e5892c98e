// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.SinkWrapper the code uses.
package delegate;

public class SinkWrapper implements TaskDelegate {
    public final int kind;
    public final MessageBuffer buffer;

    public SinkWrapper(int kind, MessageBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }
}
