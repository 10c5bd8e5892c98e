// Stand-in for a library internal under the name app.callback4.b_2.
package app.callback4;

public class b_2 {
    public Object a(android.content.Context p0) {
        return null;
    }
    public Object f(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public Object a;
    public Object b;
    public Object b() {
        return null;
    }
    public Object d(java.lang.Object p0) {
        return null;
    }
    public Object d(java.lang.String p0) {
        return null;
    }
}
