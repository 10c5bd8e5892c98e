// Stand-in for datatransport's merged clock (internal), under the name the code uses (app.callbacks.CallbackListener).
package app.callbacks;

public class CallbackListener {
    public final int kind;

    public CallbackListener(int kind) {
        this.kind = kind;
    }
}
