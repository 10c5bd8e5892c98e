// Stand-in for Tink's KeysetHandle under its shrunk name (T1.H0_2): a gets the primitive.
package T1;

public class H0_2 {
    public Object a(Class primitiveClass) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("not available");
    }
}
