// Stand-in for Glide's UriLoader, under its shrunk name O0.C_2 (internals as used here).
package O0;

public class C_2 implements q_2 {
    public final Object factory;

    public C_2(Object factory) {
        this.factory = factory;
    }
}
