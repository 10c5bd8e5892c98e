/*
 * Handles the server reply to the welcome screen's login request. A JSON reply with status "1"
 * stores session data through AppUtils and continues the login with sendLoginRequest("S"). Any
 * other status dismisses the loading dialog and shows the error message. Parse failures and Volley
 * errors only dismiss the dialog. loadingDialog is used without a null check, so it must exist
 * before the request is sent.
 */
package app.callback3;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.util.AppState;
import app.util.AppUtils;

import com.valvaza.activity.WelcomePage;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class WelcomeLoginHandler implements Response.Listener, Response.ErrorListener {

    public final WelcomePage page;

    public WelcomeLoginHandler(WelcomePage activity) {
        this.page = activity;
    }

    /**
     * Success is status "1" under "response". It saves the refer code, token and mobile
     * (oauthUid is stored as the mobile), marks login "1"/"S", then calls
     * sendLoginRequest("S").
     */
    @Override
    public void onResponse(Object response) {
        WelcomePage activity3 = page;
        try {
            JSONObject resJson = new JSONObject((String) response);
            if (resJson.getJSONObject("response").getString("status").equals("1")) {
                AppState.loginType = 1;
                // The refer code, token and mobile are saved one after another. If a later field
                // is missing, the values saved before it stay stored.
                AppUtils.saveReferCode(activity3, resJson.getJSONObject("response").getJSONObject("data").getString("refer"), activity3.oauthUid);
                AppUtils.saveToken(activity3, resJson.getJSONObject("response").getJSONObject("data").getString("token"));
                AppUtils.saveMobile(activity3, activity3.oauthUid);

                // email is stored under "mail" only when non-empty; this also replaces
                // SessionUtils.preferences.
                if (!activity3.email.equals("")){
                    String mail = activity3.email;
                    // The assignment inside the expression caches the opened private-mode
                    // preferences in AppUtils.preferences. apply writes asynchronously, so the
                    // value is visible in memory at once but may reach disk later.
                    SharedPreferences.Editor editor = (AppUtils.preferences = activity3.getSharedPreferences("eMariners", Context.MODE_PRIVATE)).edit();
                    editor.putString("mail", mail);
                    editor.apply();
                }

                // Login is saved before sendLoginRequest, so the next step already sees the
                // logged-in state.
                AppUtils.saveLogin(activity3, "1", "S");
                activity3.sendLoginRequest("S");
            } else {
                if (activity3.loadingDialog.isShowing()) {
                    activity3.loadingDialog.dismiss();
                }
                // The failure text is read from response.message.error as a nested object. If
                // "message" is a plain string, this throws, and the catch only dismisses the
                // dialog.
                Toast.makeText(activity3, resJson.getJSONObject("response").getJSONObject("message").getString("error"), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Catching Exception covers JSON errors, missing fields and a non-string reply alike.
            e.printStackTrace();
            if (activity3.loadingDialog.isShowing()) {
                activity3.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        WelcomePage activity3 = page;
        if (activity3.loadingDialog.isShowing()) {
            activity3.loadingDialog.dismiss();
        }
    }
}
