// Stand-in for a fragment library internal under its shrunk name (androidx.fragment.app.W_2).
package androidx.fragment.app;

public class W_2 {
    public void a() {
    }
}
