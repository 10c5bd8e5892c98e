// Stand-in for Firebase Auth's IFirebaseAuthService proxy, under its shrunk name C4.o_2 (internals as used here).
package C4;

public class o_2 {
}
