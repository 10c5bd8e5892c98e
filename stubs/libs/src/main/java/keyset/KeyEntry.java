// Stand-in for Tink's Keyset.Key proto, under the name the code uses (keyset.KeyEntry).
package keyset;

public class KeyEntry {
    public static com.google.crypto.tink.shaded.protobuf.w_2 newBuilder() {
        return new com.google.crypto.tink.shaded.protobuf.w_2();
    }

    public static void setKeyData(KeyEntry key, KeyMaterial data) {
    }

    public static void setKeyId(KeyEntry key, int id) {
    }

    public static void enable(KeyEntry key) {
    }

    public static void setOutputPrefixType(KeyEntry key, PrefixType type) {
    }

    /**
     * Getters give fixed values and setters drop their arguments, unlike Tink's proto, which
     * stores them.
     */
    public int getKeyId() {
        return 0;
    }

    public KeyStatus getStatus() {
        return KeyStatus.ENABLED;
    }

    public boolean hasKeyData() {
        return false;
    }

    public PrefixType getOutputPrefixType() {
        return PrefixType.TINK;
    }

    public KeyMaterial getKeyData() {
        return new KeyMaterial();
    }
}
