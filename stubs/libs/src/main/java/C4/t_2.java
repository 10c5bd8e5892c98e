// Stand-in for Firebase Auth's firebase-auth API-call state (base of the auth calls), under its shrunk name C4.t_2 (internals as used here).
package C4;

import com.google.firebase.FirebaseApp;

public class t_2 {
    public u_2 b;
    public FirebaseApp c;
    public ApiKeyHolder d;
    public Object g;
    public Object l;
    public y3.x_2 m;
    public boolean n;

    public String e() {
        return d == null ? null : d.c.d();
    }

    public Object f() {
        return null;
    }

    public static class ApiKeyHolder {
        public ApiKey c;
    }

    public static class ApiKey {
        public String d() {
            return null;
        }
    }
}
