// Stand-in for Firebase's static helper in a merged class, under its shrunk name c2.l_2 (internals as used here).
package c2;

public class l_2 {
    public static Object D(java.util.ArrayList p0) {
        return null;
    }
}
