// Stand-in for a library internal under the name androidx.fragment.app.I_2.
package androidx.fragment.app;

public class I_2 {
    public Object y(boolean p0) {
        return null;
    }
}
