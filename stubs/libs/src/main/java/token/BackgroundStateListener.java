// Stand-in for Firebase Auth's background-state listener of its token refresher (internal).
package token;

public class BackgroundStateListener {
    public final int kind;
    public final Object target;

    public BackgroundStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
