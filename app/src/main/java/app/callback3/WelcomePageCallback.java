package app.callback3;

import android.widget.Toast;

import com.valvaza.activity.WelcomePage;

import D0.o_2;
import D0.s_2;
import J3.d_2;
import J3.q_2;

public final class WelcomePageCallback implements d_2, o_2 {
    public final WelcomePage page;

    public WelcomePageCallback(WelcomePage welcomePage) {
        this.page = welcomePage;
    }

    @Override
    public void i(q_2 task) {
        WelcomePage welcomePage = this.page;
        // On success the OTP dialog closes and login is sent with the trimmed mobile number.
        if (task.j()) {
            welcomePage.otpDialog.dismiss();
            welcomePage.sendLoginRequest(welcomePage.mobileInput.getText().toString().trim());
            return;
        }
        // The loading dialog is dismissed only if it is showing.
        if (welcomePage.loadingDialog.isShowing()) {
            welcomePage.loadingDialog.dismiss();
        }
        Toast.makeText(welcomePage, task.g().getMessage(), 1).show();
    }

    @Override
    public void r(s_2 error) {
        // The error object is ignored, and the user always sees the same message.
        Toast.makeText(this.page, "Error occur please try again!", 1).show();
    }
}
