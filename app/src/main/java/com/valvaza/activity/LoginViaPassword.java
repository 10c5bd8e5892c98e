/*
 * Login screen that checks a user ID and password are not blank and then sends one login request
 * through the shared Volley queue while a non-cancelable progress dialog is shown. A single
 * onClick serves the login button, the registration link and the forgotten-password link, and
 * tells them apart by which view was tapped. The forgotten-password link opens a dialog whose
 * button goes to PaymentClickHandler together with the mobile-number field. The request's success
 * and error callbacks are each given this activity.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import checkout.ui.PaymentClickHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.config.AppConfig;

import com.valvaza.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.util.AppUtils;

import app.api.ApiRequest;

import app.callbacks.TaggedDispatcher;

public class LoginViaPassword extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
     public EditText et_user_id_input,et_password_input;
    public Button bt_login_btn;

     public AlertDialog custom_dialog;
    public TextView account_reg,forget_password;
    /**
     * Stays null until the first login attempt gets past validation and the network check; each
     * later attempt replaces it with a new dialog.
     */
    public ProgressDialog pDialog=null;
    @Override
    public final void onBackPressed() {
        // super.onBackPressed() finishes this screen by default; the WelcomePage start that
        // follows uses FLAG_ACTIVITY_CLEAR_TOP, so an existing WelcomePage in the task is brought
        // forward and the activities above it are closed, rather than a second copy being stacked.
        super.onBackPressed();
        Intent intent = new Intent(this, WelcomePage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_via_password);

        et_user_id_input=findViewById(R.id.et_user_id_input);
        et_password_input=findViewById(R.id.et_password_input);
        bt_login_btn=findViewById(R.id.bt_login);
        account_reg=findViewById(R.id.account_reg);
        forget_password=findViewById(R.id.forget_password);

        // All three views share the same onClick, which branches on the tapped view.
        bt_login_btn.setOnClickListener(this::onClick);
        account_reg.setOnClickListener(this::onClick);
        forget_password.setOnClickListener(this::onClick);

    }
    @Override
    public void onClick(View v) {
        // Views are compared by reference, so this only matches the exact instances looked up in
        // onCreate.
        if (v==account_reg)
        {
            Intent i=new Intent(this,RegistrationActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("flag","");
            startActivity(i);
        }
        else if (v==forget_password) {
            // custom dialog
            try {
                custom_dialog = new MaterialAlertDialogBuilder(this).create();
                Window window_layout=custom_dialog.getWindow();
                window_layout.setGravity(Gravity.CENTER);

                int custom = 375;
                int reset = 350;
                custom_dialog.getWindow().setLayout(custom, reset);

                window_layout.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Inflated with no parent, so the root's layout params take effect only once
                // setView attaches it to the dialog.
                View dialogLayout = getLayoutInflater().inflate(R.layout.contact_no_layout, null);

                if (dialogLayout != null) {
                    TextInputEditText ed_mobile_no = dialogLayout.findViewById(R.id.et_user_id_input);
                    Button bt_get_otp_btn = dialogLayout.findViewById(R.id.bt_get_otp_btn);
                    // The handler receives the field itself rather than its text, so it has
                    // whatever is typed by the time the button is tapped.
                    bt_get_otp_btn.setOnClickListener(new PaymentClickHandler(this,3,ed_mobile_no));

                    custom_dialog.setView(dialogLayout);
                    custom_dialog.setCancelable(true);
                    custom_dialog.show();
                }
            }
            catch (Exception e)
            {
                // On any failure the exception is printed and no dialog appears.
                e.printStackTrace();
            }

        }
        else if (v ==bt_login_btn) {
            // The value is trimmed first, so input made only of spaces counts as empty.
            if (et_user_id_input.getText().toString().trim().isEmpty()) {
                et_user_id_input.setError("Please enter user ID");
                et_user_id_input.requestFocus();
                // Stops at the first blank field, so only one error shows at a time and no request
                // is sent.
                return;
            }
            if (et_password_input.getText().toString().trim().isEmpty()) {

                et_password_input.setError("Please enter password");
                et_password_input.requestFocus();
                return;
            }



            // With no network the tap does nothing and shows no message.
            if (AppUtils.isNetworkAvailable(LoginViaPassword.this)) {
                pDialog = new ProgressDialog(LoginViaPassword.this);

                pDialog.setMessage("Validating Please Wait..");
                pDialog.setCancelable(false);
                pDialog.show();

                String url = "https://store.example/app/" + AppConfig.LOGIN_PATH;

                Request stringRequest2 = new ApiRequest(this,url, new TaggedDispatcher(24,this),new ActionHandler(21,this), 3);
                RequestQueue requestQueue2 = RequestQueueProvider.getRequestQueue(LoginViaPassword.this);
                int socketTimeout2 = 60000;// 60 seconds
                // 60000 ms initial timeout with zero retries: a failed or timed-out login is
                // reported once, after at most about 60 seconds, and is never re-sent.
                DefaultRetryPolicy policy2 = new DefaultRetryPolicy(socketTimeout2, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                stringRequest2.setRetryPolicy(policy2);
                requestQueue2.add(stringRequest2);
            }

        }
    }

}
