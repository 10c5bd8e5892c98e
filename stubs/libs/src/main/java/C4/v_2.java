// Stand-in for AndroidX Core's merged Runnable; here it is the "onTypefaceRetrieved" runnable, under its shrunk name C4.v_2 (internals as used here).
package C4;

public class v_2 implements Runnable {
    public final Object callback;
    public final Object value;
    public final int kind;

    public v_2(Object callback, Object value, int kind, boolean flag) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
