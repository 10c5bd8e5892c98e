// Stand-in for a library internal under the name app.callback4.b_2.
package app.callback4;

public class b_2 {
    public Object a(android.content.Context p0) {
        return null;
    }
    public Object f(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
