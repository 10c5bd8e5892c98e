// Stand-in for Tink's PrimitiveSet.Entry, under the name the code uses (primitives.PrimitiveEntry).
package primitives;

public class PrimitiveEntry {
    public final keyset.KeyStatus status;

    public PrimitiveEntry(Object primitive, byte[] identifier, keyset.KeyStatus status, keyset.PrefixType prefixType) {
        this.status = status;
    }

    public byte[] getIdentifier() {
        return new byte[0];
    }
}
