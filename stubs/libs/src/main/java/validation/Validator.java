// Stand-in for an internal of Google Play services, under the name validation.Validator the code uses.
package validation;

public class Validator {
    public static Object checkNotEmpty(java.lang.String p0) {
        return null;
    }
    public static Object checkNotNull(java.lang.Exception p0) {
        return null;
    }
}
