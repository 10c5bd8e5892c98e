/*
 * Collects name, email, phone, referral code and password, with a terms checkbox and a separate
 * tappable terms link. onCreate can prefill one field from the starting intent and styles the
 * checkbox and link text with spans. It wires the link and the submit button to
 * RegistrationClickListener with codes 0 and 2, each given this activity. The progress dialog
 * field starts null and is not created in this class.
 */
package com.valvaza.activity;

import app.callback3.RegistrationClickListener;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvaza.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

public class RegistrationActivity extends AppCompatActivity
{

    //Activity to Show Registration Fields

    // @ View Objects To Bind Variables
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    public TextInputEditText phoneInput;
    public TextInputEditText referralInput;
    public TextInputEditText passwordInput;

    public Button submitButton;
    public ProgressDialog progressDialog = null;

    public CheckBox termsCheckBox;
    public ImageView backImageView;
    public TextView termsLinkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);


        nameInput = (TextInputEditText) findViewById(R.id.nameInput);
        emailInput = (TextInputEditText) findViewById(R.id.emailInput);
        phoneInput = (TextInputEditText) findViewById(R.id.phoneInput);
        referralInput = (TextInputEditText) findViewById(R.id.referralInput);
        passwordInput = (TextInputEditText) findViewById(R.id.passwordInput);
        submitButton = (Button) findViewById(R.id.submitBtn);
        termsCheckBox = (CheckBox) findViewById(R.id.terms);
        backImageView = (ImageView) findViewById(R.id.backImageView);
        termsLinkView = (TextView) findViewById(R.id.termsView);

        // Flag O fills the phone number, flag S fills the referral field
        if(getIntent().getStringExtra("flag").equals("O"))
        {
            phoneInput.setText(getIntent().getStringExtra("data"));
        }
        else if(getIntent().getStringExtra("flag").equals("S"))
        {
            referralInput.setText(getIntent().getStringExtra("data"));
        }

            SpannableStringBuilder builder = new SpannableStringBuilder();

            // The checkbox label is black; the two leading spaces pad the text away from the box.
            SpannableString str1 = new SpannableString("  I accept ");
            str1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, str1.length(), 0);
            builder.append(str1);
            termsCheckBox.setText(builder);

            // The builder is emptied and refilled, so the link view receives only the blue
            // underlined phrase and not the checkbox label.
            builder.clear();

            // Underline and blue only make the phrase look like a link; the tap itself is handled
            // by the listener set on termsLinkView below, not by a span.
            SpannableString str2 = new SpannableString("terms & conditions.");
            str2.setSpan(new UnderlineSpan(), 0, str2.length(), 0);
            str2.setSpan(new ForegroundColorSpan(Color.BLUE), 0, str2.length(), 0);

            builder.append(str2);
            termsLinkView.setText(builder);

        // The terms link uses code 0 and the submit button uses code 2; the listener class tells
        // the two apart by that code.
        termsLinkView.setOnClickListener(new RegistrationClickListener(this, 0));

        //Function called on back button pressed ,close the activity and go back to previous screen
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Submit button click event
        submitButton.setOnClickListener(new RegistrationClickListener(this, 2));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
