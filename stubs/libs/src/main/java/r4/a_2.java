// Stand-in for Tink's AeadConfig under its shrunk name (r4.a_2): a registers it.
package r4;

public class a_2 {
    public static void a() {
    }
}
