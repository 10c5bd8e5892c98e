/*
 * Receives the outcome of the OTP step for WelcomePage, and each callback first closes the loading
 * dialog if it is showing. A sent code stores the session token, shows a toast and opens the login
 * dialog. A failure shows the exception message as a toast.
 */
package app.callback3;

import android.widget.Toast;

import app.auth.ResponseException;
import app.callback2.ApiError;
import app.callback2.StatusCallback;

import com.valvaza.activity.WelcomePage;

public final class WelcomePageCallback2 extends StatusCallback {
   public final WelcomePage page;

   @Override
   public final void onCodeSent(String sessionToken) {
      // The token is saved on the page before the login dialog opens.
      this.page.sessionToken = sessionToken;
      if (this.page.loadingDialog.isShowing()) {
         this.page.loadingDialog.dismiss();
      }
      Toast.makeText(this.page, "OTP sent", Toast.LENGTH_SHORT).show();
      WelcomePage.showLoginDialog(this.page);
   }

   @Override
   public final void onVerified(ApiError error) {
      // Only closes the dialog; the error argument is not read.
      if (this.page.loadingDialog.isShowing()) {
         this.page.loadingDialog.dismiss();
      }
   }

   @Override
   public final void onFailed(ResponseException e) {
      if (this.page.loadingDialog.isShowing()) {
         this.page.loadingDialog.dismiss();
      }
      Toast.makeText(this.page, e.getMessage(), Toast.LENGTH_SHORT).show();
   }

   public WelcomePageCallback2(WelcomePage page) {
      this.page = page;
   }
}
