// Stand-in for a Tink PrimitiveFactory (merged) under its shrunk name (r4.d_2).
package r4;

public class d_2 {
    public d_2(int kind, Class primitiveClass) {
    }
}
