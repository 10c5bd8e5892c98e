// Stand-in for Tink's Util (internal), under the name the code uses (primitives.KeysetUtil).
package primitives;

public class KeysetUtil {
    public static int defaultValue;

    public static Object describe(keyset.KeysetData keyset) {
        return "";
    }
}
