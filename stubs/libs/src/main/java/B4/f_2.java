// Stand-in for Firebase Auth's FirebaseAuthException (or a merged subclass: UserCollision/MultiFactor), under its shrunk name B4.f_2 (internals as used here).
package B4;

public class f_2 extends Exception {
    public final String code;

    public f_2(String code, String message) {
        super(message);
        this.code = code;
    }
}
