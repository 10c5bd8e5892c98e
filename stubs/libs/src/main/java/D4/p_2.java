// Stand-in for Firebase Auth's internal FirebaseUserMetadata impl, under its shrunk name D4.p_2 (internals as used here).
package D4;

public class p_2 {
    public static Object a(org.json.JSONObject p0) {
        return null;
    }
}
