// Stand-in for Firebase's com.google.firebase.FirebaseApp, under its shrunk name z4.e_2 (internals as used here).
package z4;

public class e_2 {
    public static Object e(java.lang.String p0) {
        return null;
    }
    public Object b;
    public Object a() {
        return null;
    }
}
