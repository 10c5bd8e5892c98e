// Stand-in for Firebase Auth's PhoneMultiFactorInfo, under its shrunk name B4.s_2 (internals as used here).
package B4;

public class s_2 {
    public static Object d(org.json.JSONObject p0) {
        return null;
    }
}
