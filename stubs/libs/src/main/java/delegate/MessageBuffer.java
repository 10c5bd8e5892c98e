// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.MessageBuffer the code uses.
package delegate;

public class MessageBuffer {
    public final int kind;

    public MessageBuffer(int kind) {
        this.kind = kind;
    }
}
