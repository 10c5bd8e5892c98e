// Stand-in for Firebase Auth's firebase-auth API-call state (base of the auth calls), under its shrunk name C4.t_2 (internals as used here).
package C4;

public class t_2 {
    public Object c;
    public Object l;
    public Object m;
    public Object n;
    public Object e() {
        return null;
    }
    public Object f() {
        return null;
    }
}
