// Stand-in for a library internal under the name androidx.lifecycle.z_2.
package androidx.lifecycle;

public class z_2 {
    public Object a;
    public Object f;
    public static Object k;
    public Object i(java.lang.Object p0) {
        return null;
    }
}
