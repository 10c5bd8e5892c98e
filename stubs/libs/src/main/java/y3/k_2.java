// Stand-in for Firebase's internal firebase-auth parse exception, under its shrunk name y3.k_2 (internals as used here).
package y3;

public class k_2 extends Exception {
}
