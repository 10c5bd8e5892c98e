// Stand-in for Tink's EncryptedKeyset proto, under the name the code uses (keyset.EncryptedKeysetData).
package keyset;

public class EncryptedKeysetData {
    public static EncryptedKeysetData parseFrom(byte[] data, com.google.crypto.tink.shaded.protobuf.q_2 registry) throws com.google.crypto.tink.shaded.protobuf.E_2 {
        return new EncryptedKeysetData();
    }

    public Bytes getCiphertext() {
        return new Bytes();
    }

    public static class Bytes {
        public int size() {
            return 0;
        }

        public byte[] k() {
            return new byte[0];
        }
    }
}
