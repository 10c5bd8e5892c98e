// Stand-in for the Facebook SDK's Utility (internal), under the name the code uses (fbinternal.FbUtils).
package fbinternal;

public class FbUtils {
    public static String toJsonString(java.util.Map map) {
        return new org.json.JSONObject(map).toString();
    }

    public static String sha256Hash(String value) {
        return value;
    }
}
