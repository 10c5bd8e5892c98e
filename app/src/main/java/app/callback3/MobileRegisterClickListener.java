/*
 * Click listener for the mobile number registration screen. Variant 0 animates the view and goes
 * back. Any other variant validates the typed number and opens OtpVerifyActivity with it.
 */
package app.callback3;

import app.ui.ViewUtils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valvaza.activity.ActivityMobileNumberRegister;
import com.valvaza.activity.OtpVerifyActivity;

public final class MobileRegisterClickListener implements View.OnClickListener {
    // selects which click action this instance runs
    public final int variant;
    public final ActivityMobileNumberRegister activity;

    public MobileRegisterClickListener(ActivityMobileNumberRegister activityMobileNumberRegister, int i) {
        this.variant = i;
        this.activity = activityMobileNumberRegister;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                this.activity.onBackPressed();
                return;
            default:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                ActivityMobileNumberRegister activityMobileNumberRegister = this.activity;
                // The trimmed input must be exactly 10 characters. For example, " 9876543210 "
                // passes, while "98765" shows the invalid number toast. Only the length is
                // checked, so any 10 characters pass.
                if (!activityMobileNumberRegister.mobileNumberInput.getText().toString().trim().isEmpty() && activityMobileNumberRegister.mobileNumberInput.getText().toString().trim().length() == 10) {
                    if (!activityMobileNumberRegister.mobileNumberInput.getText().toString().trim().isEmpty()) {
                        Intent intent = new Intent(activityMobileNumberRegister, OtpVerifyActivity.class);
                        // The extra holds the text as typed, untrimmed, so surrounding spaces
                        // reach OtpVerifyActivity.
                        intent.putExtra("mobile", activityMobileNumberRegister.mobileNumberInput.getText().toString());
                        activityMobileNumberRegister.startActivity(intent);
                        return;
                    }
                    Toast.makeText(activityMobileNumberRegister, "Enter Password", 0).show();
                    return;
                }
                Toast.makeText(activityMobileNumberRegister, "Enter Valid Mobile Number", 0).show();
                return;
        }
    }
}
