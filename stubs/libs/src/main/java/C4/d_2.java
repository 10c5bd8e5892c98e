// Stand-in for Firebase Auth's firebase-auth GoogleApi holder, under its shrunk name C4.d_2 (internals as used here).
package C4;

public class d_2 {
    public e3.h d(String key) {
        return null;
    }
}
