// Stand-in for Tink's Keyset proto, under the name the code uses (keyset.KeysetData).
package keyset;

public class KeysetData {
    public int getKeyCount() {
        return 0;
    }

    public KeyEntry getKey(int index) {
        return null;
    }

    public java.util.List getKeyList() {
        return new java.util.ArrayList();
    }

    public static void addKey(KeysetData keyset, KeyEntry key) {
    }

    public static void setPrimaryKeyId(KeysetData keyset, int id) {
    }

    /**
     * Ignores the bytes and returns an empty keyset, whereas Tink parses them.
     */
    public static KeysetData parseFrom(byte[] data, com.google.crypto.tink.shaded.protobuf.q_2 registry) throws com.google.crypto.tink.shaded.protobuf.E_2 {
        return new KeysetData();
    }

    public int getPrimaryKeyId() {
        return 0;
    }
}
