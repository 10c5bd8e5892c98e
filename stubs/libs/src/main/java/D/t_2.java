// Stand-in for Tink's KeyTypeManager.KeyFactory under its shrunk name (D.t_2): f parses a key format, g validates it, b creates the key.
package D;

public class t_2 {
    public com.google.crypto.tink.shaded.protobuf.a_2 f(com.google.crypto.tink.shaded.protobuf.i_2 serialized) throws com.google.crypto.tink.shaded.protobuf.E_2 {
        return new com.google.crypto.tink.shaded.protobuf.a_2();
    }

    public void g(com.google.crypto.tink.shaded.protobuf.a_2 format) throws java.security.GeneralSecurityException {
    }

    public Object b(com.google.crypto.tink.shaded.protobuf.a_2 format) throws java.security.GeneralSecurityException {
        return new com.google.crypto.tink.shaded.protobuf.a_2();
    }
}
