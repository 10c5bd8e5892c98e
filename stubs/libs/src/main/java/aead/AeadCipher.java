// Stand-in for Tink's Aead, under the name the code uses (aead.AeadCipher).
package aead;

public interface AeadCipher {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws java.security.GeneralSecurityException;
}
