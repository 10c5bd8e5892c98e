// Stand-in for Firebase's token-state class, under its shrunk name y3.A_2 (internals as used here).
package y3;

public class A_2 {
    public static Object c(java.lang.String p0) {
        return null;
    }
}
