// Stand-in for a Tink KeyTypeManager (merged; kind 8 is AesSivKeyManager) under its shrunk name (r4.f_2).
package r4;

public class f_2 {
    public f_2(Class keyClass, d_2[] factories, int kind) {
    }
}
