// Stand-in for Firebase Auth's PhoneMultiFactorInfo, under its shrunk name B4.s_2 (internals as used here).
package B4;

import org.json.JSONObject;

public class s_2 {
    public static s_2 d(JSONObject json) {
        return new s_2();
    }
}
