// Stand-in for Firebase Auth's AuthResult (the outcome of a sign-in), under the shrunk name D4.l_2 the code uses.
package D4;

public class l_2 {
}
