// Stand-in for Tink's PrimitiveSet, under the name the code uses (crypto.PrimitiveCollection).
package crypto;

public class PrimitiveCollection {
    public Object entries;

    public Object primitiveClass;

    public Object primary;

    public java.util.List getByPrefix(byte[] prefix) {
        return new java.util.ArrayList();
    }
}
