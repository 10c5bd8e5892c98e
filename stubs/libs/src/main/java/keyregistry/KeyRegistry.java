// Stand-in for Tink's Registry (internal use), under the name the code uses (keyregistry.KeyRegistry).
package keyregistry;

public class KeyRegistry {
    public static keyset.KeyMaterial newKeyData(keyset.KeyTemplateData template) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("not available");
    }
}
