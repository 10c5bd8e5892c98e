/*
 * Volley success listener for a direct-login request: it closes the page's loading dialog, parses
 * the string response and copies two values from response.data.directLogin onto the WelcomePage.
 */
package app.callback3;

import com.android.volley.Response;

import com.valvaza.activity.WelcomePage;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectLoginCallback implements Response.Listener {

   public final WelcomePage page;

   @Override
   public void onResponse(final Object response) {

      // The response must be a String; any other type throws ClassCastException, which the
      // JSONException handler does not catch.
      final String json = (String) response;

      try {
         if (this.page.loadingDialog.isShowing()) {
            this.page.loadingDialog.dismiss();
         }
         JSONObject jsonRootObject= new JSONObject(json);
                  // direct_login goes to countryCode and direct_login_otp to mobileNumber; if the
                  // second key is missing, countryCode is already set when the exception is
                  // thrown.
                  this.page.countryCode=jsonRootObject.getJSONObject("response").getJSONObject("data").getJSONObject("directLogin").getString("direct_login");
                  this.page.mobileNumber=jsonRootObject.getJSONObject("response").getJSONObject("data").getJSONObject("directLogin").getString("direct_login_otp");
      } catch (JSONException e) {
         if (this.page.loadingDialog.isShowing()) {
            this.page.loadingDialog.dismiss();
         }
         e.printStackTrace();
      }
   }

   public DirectLoginCallback(WelcomePage page) {
      this.page = page;
   }
}
