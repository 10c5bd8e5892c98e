// Stand-in for AndroidX Core's Runnable in CallbackWithHandler (calls onTypefaceRequestFailed(reason)), under its shrunk name L.a_2 (internals as used here).
package L;

public class a_2 implements Runnable {
    public final int code;
    public final Object callback;

    public a_2(int code, int kind, Object callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
