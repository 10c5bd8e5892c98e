// Stand-in for Tink's Registry wrappers (internal), under the name the code uses (primitives.WrapperRegistry).
package primitives;

public class WrapperRegistry {
    public static java.util.Map wrappers = new java.util.HashMap();

    public static Object getPrimitive(String typeUrl, Object value, Class primitiveClass) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("not available");
    }
}
