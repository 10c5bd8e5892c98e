// Stand-in for dagger's DoubleCheck under its shrunk name (p4.g_2): a wraps a provider.
package p4;

public class g_2 {
    public final Object b;

    public g_2(Object provider) {
        this.b = provider;
    }

    public static g_2 a(Object provider) {
        return new g_2(provider);
    }
}
