// Stand-in for a dagger factory taking the context provider, under its shrunk name (n4.d_2).
package n4;

public class d_2 {
    public d_2(Object contextProvider) {
    }
}
