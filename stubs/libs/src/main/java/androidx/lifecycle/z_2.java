// Stand-in for AndroidX LiveData internals (data lock, pending value, NOT_SET, setValue), under its shrunk name androidx.lifecycle.z_2.
package androidx.lifecycle;

public class z_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void i(Object value) {
    }
}
