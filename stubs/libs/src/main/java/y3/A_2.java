// Stand-in for Firebase's token-state class, under its shrunk name y3.A_2 (internals as used here).
package y3;

public class A_2 {
    public static A_2 c(String json) throws k_2 {
        return new A_2();
    }
}
