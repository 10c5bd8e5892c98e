// Stand-in for a dagger factory singleton under its shrunk name (n4.k_2): b is its instance.
package n4;

public class k_2 {
    public static final k_2 b = new k_2();
}
