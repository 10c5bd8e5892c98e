/*
 * Completion and error callback for the welcome page's phone login. A successful task closes the
 * OTP dialog and sends the login request for the trimmed mobile number; a failed task or a Volley
 * error closes the loading dialog if it is showing and shows a toast, with the task's exception
 * message or a fixed retry text.
 */
package app.callback3;

import android.widget.Toast;

import com.valvaza.activity.WelcomePage;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class WelcomePageCallback implements OnCompleteListener, Response.ErrorListener {
    public final WelcomePage page;

    public WelcomePageCallback(WelcomePage welcomePage) {
        this.page = welcomePage;
    }

    @Override
    public void onComplete(Task task) {
        WelcomePage welcomePage = this.page;
        if (task.isSuccessful()) {
            welcomePage.otpDialog.dismiss();
            welcomePage.sendLoginRequest(welcomePage.mobileInput.getText().toString().trim());
            return;
        }
        if (welcomePage.loadingDialog.isShowing()) {
            welcomePage.loadingDialog.dismiss();
        }
        Toast.makeText(welcomePage, task.getException().getMessage(), 1).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.page.loadingDialog.isShowing()) {
            this.page.loadingDialog.dismiss();
        }
        Toast.makeText(this.page, "Error occur please try again!", 1).show();
    }
}
