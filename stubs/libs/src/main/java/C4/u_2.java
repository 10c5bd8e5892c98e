// Stand-in for Firebase Auth's IFirebaseAuthCallbacks stub, under its shrunk name C4.u_2 (internals as used here).
package C4;

public class u_2 {
}
