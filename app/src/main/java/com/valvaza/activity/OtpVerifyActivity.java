package com.valvaza.activity;

import app.checkout.ActionClickListener;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * OTP entry for the number typed on ActivityMobileNumberRegister (extra "mobile"). The submit
 * button goes to ActionClickListener 7, which compares the typed code with otpCode; otpCode stays
 * empty until a verification code has been received for phoneNumber.
 */
public class OtpVerifyActivity extends AppCompatActivity {
    public EditText otpInput;
    public String otpCode = "";
    public String phoneNumber = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_page);
        String mobile = getIntent().getStringExtra("mobile");
        if (mobile != null) {
            phoneNumber = mobile.trim();
        }
        otpInput = findViewById(R.id.otpinput);
        RelativeLayout submitLayout = findViewById(R.id.reload_layout);
        submitLayout.setOnClickListener(new ActionClickListener(7, this));
    }
}
