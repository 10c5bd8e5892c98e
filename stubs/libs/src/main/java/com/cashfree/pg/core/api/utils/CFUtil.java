// Stand-in for the Cashfree payment SDK's CFUtil (builds the error answers it gives).
package com.cashfree.pg.core.api.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CFUtil {
    private CFUtil() {
    }

    /** A failure answer as JSON: status FAILED, code and message. */
    public static JSONObject getFailedResponse(String message) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", "FAILED");
            response.put("code", "request_failed");
            response.put("message", message);
        } catch (JSONException ignored) {
            // the keys and values are plain strings
        }
        return response;
    }

    public static CFErrorResponse getResponseFromError(JSONObject error) {
        return new CFErrorResponse(error.optString("status", "FAILED"), error.optString("code"), error.optString("message"));
    }
}
