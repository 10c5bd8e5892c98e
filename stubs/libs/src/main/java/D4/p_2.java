// Stand-in for Firebase Auth's internal FirebaseUserMetadata impl, under its shrunk name D4.p_2 (internals as used here).
package D4;

import org.json.JSONObject;

public class p_2 {
    public static p_2 a(JSONObject json) {
        return json == null ? null : new p_2();
    }
}
