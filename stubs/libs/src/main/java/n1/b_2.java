// Stand-in for a dagger factory under its shrunk name (n1.b_2): c is the context provider, d a further provider.
package n1;

public class b_2 {
    public Object c;

    public Object d;
}
