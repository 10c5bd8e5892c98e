/*
 * Runs the login entry screen. onCreate styles the status bar, builds a Google sign-in client,
 * registers a Facebook login callback, shows a blocking progress dialog, posts a request to the
 * welcome endpoint, and attaches click listeners built with the activity. Two login paths end in
 * sendLoginRequest: a Google result arrives through onActivityResult with request code 9001 and
 * goes to handleSignInResult, and a verified number arrives through onNumberVerified, which needs
 * showLoginDialog to have created otpDialog first. When authFlag is "F", activity results go to
 * the Facebook callback manager instead.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.firebase.auth.AuthResult;

import app.checkout.ActionClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.callback3.CallbackDispatcher;
import app.callback3.WelcomePageCallback;
import app.callback3.DirectLoginCallback;
import app.callback3.PendingResultCallback;
import app.callback3.WelcomeLoginHandler;
import app.callback3.WelcomeClickListener;
import app.callback3.CallbackDispatcher2;
import app.callback3.ApiRequest;
import app.callback3.PageParamsRequest;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.config.AppConfig;

import com.valvaza.MyApplication;
import com.valvaza.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import com.facebook.login.LoginManager;

import app.util.AppUtils;
import app.payment2.PaymentTaskHolder;
import app.network.RequestQueueProvider;

/**
 * The activity acts as its own connection-failure listener, through enableAutoManage in onCreate,
 * and as its own task-completion listener, through onComplete.
 */
public class WelcomePage extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, OnCompleteListener {
    public EditText mobileInput, otpInput;
    public CircleImageView profileImage;
    public LinearLayout googleLayout, facebookLayout, emailLayout;
    public CountryCodePicker countryCodePicker;

    /**
     * All of these start empty, so comparisons such as authFlag.equals("F") work before anything
     * sets them; the Google fields are filled in handleSignInResult.
     */
    public String phoneNumber = "";
    public String countryCode = "";
    public String mobileNumber = "";
    public String authFlag = "";
    public String sessionToken = "";
    public String oauthUid = "";
    public String googleName = "";
    public String pictureUrl = "";
    public String email = "";
    public String loginType = "";

    public GoogleApiClient googleApiClient;
    public AlertDialog otpDialog;
    public ProgressDialog loadingDialog;
    public CallbackManager callbackManager;
    public LoginManager authManager;
    public static final int defaultValue = 0;

    // Register the login callback with the callback manager
    public final void registerActivityCallbacks() {
        authManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = this.authManager;
        CallbackDispatcher2 callbackDispatcher = new CallbackDispatcher2(7, this);
        loginManager.registerCallback(callbackManager, callbackDispatcher);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_page);

        Window window = this.getWindow();
        // The bar-background flag must be set and the translucent-status flag cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.app_action_bar));


        MyApplication.warmUp();

        // Sign-in options built from the default options, with the email scope
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        // The GoogleApiClient for the sign-in API, managed by this activity's lifecycle
        this.googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        // If Facebook setup fails, the error is printed and startup continues without the Facebook
        // login callback registered.
        try {
            FacebookSdk.sdkInitialize(this);
            callbackManager = CallbackManager.Factory.create();
            registerActivityCallbacks();
        } catch (Exception e) {
            e.printStackTrace();

        }

        mobileInput = findViewById(R.id.mobile_number);
        googleLayout = findViewById(R.id.google_layout);
        facebookLayout = findViewById(R.id.facebook_layout);
        profileImage = findViewById(R.id.profileImage);
        emailLayout = findViewById(R.id.email_layout);
        countryCodePicker = findViewById(R.id.ccp);


        // The preferences are stored in a static field on AppUtils, so code outside this activity
        // can use the same preferences file.
        AppUtils.preferences = getSharedPreferences("eMariners", Context.MODE_PRIVATE);
        AppUtils.preferences.getString("validation", "");


        // The dialog cannot be cancelled and is shown before the network check; within this method
        // only the no-network branch dismisses it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        if (AppUtils.isNetworkAvailable(this)) {
            String url = "https://api.example/service/" + AppConfig.welcomeEndpoint;
            // Method 1 is POST in Volley; DirectLoginCallback and WelcomeLoginHandler are passed
            // as this request's handlers.
            Request request = new PageParamsRequest(1, url, new DirectLoginCallback(this), new WelcomeLoginHandler(this), 6);
            RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
            // 60 seconds becomes 60000 ms, and a retry count of 0 means a single attempt, so the
            // backoff multiplier never applies; the login and OTP requests use the same policy.
            int timeout = (int) TimeUnit.SECONDS.toMillis(60L);
            request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);

        } else {
            loadingDialog.dismiss();
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();
        }

        // Tags 0 to 3 select the email, profile image, Google and Facebook actions.
        emailLayout.setOnClickListener(new WelcomeClickListener(this, 0));

        profileImage.setOnClickListener(new WelcomeClickListener(this, 1));

        facebookLayout.setOnClickListener(new WelcomeClickListener(this, 3));

        googleLayout.setOnClickListener(new WelcomeClickListener(this, 2));

    }

    @Override
    public final void onComplete(Task result) {
        // On success the AuthResult is cast and dereferenced but not used further; an
        // invalid-credentials failure, like any other failure, leads to no action.
        if (result.isSuccessful()) {
            AuthResult authResult = (AuthResult) result.getResult();
            authResult.getClass();
        } else if (result.getException() instanceof com.google.firebase.auth.FirebaseAuthInvalidCredentialsException) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Called through enableAutoManage when the Google client can't connect; the failure is
        // only printed to standard output.
        System.out.println("google_login_onConnectionFailed:" + result);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // With authFlag "F", every result goes to Facebook regardless of its request code.
        // Otherwise only request code 9001 is read as a Google sign-in result and other codes are
        // ignored. Any exception is printed and swallowed.
        try {
            if (authFlag.equals("F")) {
                callbackManager.onActivityResult(requestCode, resultCode, result);
            } else if (requestCode == 9001) {
                GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(result);
                handleSignInResult(signInResult);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Handle Google Sign-In Result
    public final void handleSignInResult(GoogleSignInResult signInResult) {
        // On success the account's id, display name, photo URL and email are copied into fields
        // before the request is sent; on failure the user only sees a toast.
        boolean isSuccess = signInResult.isSuccess();

        if (isSuccess) {
            oauthUid = signInResult.getSignInAccount().getId();
            googleName = signInResult.getSignInAccount().getDisplayName();
            // String concatenation turns a null value into the text "null", and that text is then
            // sent as the picture or email.
            pictureUrl = "" + signInResult.getSignInAccount().getPhotoUrl();
            email = "" + signInResult.getSignInAccount().getEmail();
            loginType = "google";
            // The sign-out result goes to PendingResultCallback.
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new PendingResultCallback());
            // The login uses the copied email field, so it does not depend on the sign-out that
            // has just started.
            sendLoginRequest(email);
        } else {
            Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
        }
    }

    // Send the login request to the backend
    public final void sendLoginRequest(String email) {
        // Callers pass either the Google email or, from onNumberVerified, a mobile number.
        String url = "https://api.example/service/" + AppConfig.loginEndpoint;
        // The email goes both to the success holder and into the request itself.
        Request request = new ApiRequest(this, url, new PaymentTaskHolder(this, 29, email), new WelcomePageCallback(this), email, 5);


        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        int millis = (int) TimeUnit.SECONDS.toMillis(60L);
        request.setRetryPolicy(new DefaultRetryPolicy(millis, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    // The number passed its OTP check: the OTP dialog closes and login is sent with the number,
    // as after a Firebase phone sign-in.
    public final void onNumberVerified(String mobile) {
        // otpDialog must already exist from showLoginDialog; otherwise this throws a
        // NullPointerException.
        otpDialog.dismiss();
        sendLoginRequest(mobile);
    }

    //Show OTP login dialog
    public static void showLoginDialog(WelcomePage activity) {
        // Builds the dialog into the activity's otpDialog field and binds otpInput from the
        // inflated layout. Only the reload area gets a click listener (ActionClickListener tag 8),
        // and any exception is printed, leaving the dialog unshown.
        try {
            activity.otpDialog = new MaterialAlertDialogBuilder(activity).create();

            Window window = activity.otpDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // The 375 by 350 size is immediately replaced by setLayout(-1, -1), which is
            // MATCH_PARENT in both directions, so the dialog fills the window at bottom gravity.
            activity.otpDialog.getWindow().setLayout(375, 350);
            window.setLayout(-1, -1);
            View addInflate = activity.getLayoutInflater().inflate(R.layout.activity_otp_page, null);

            if (addInflate != null) {

                activity.otpInput = addInflate.findViewById(R.id.otpinput);
                RelativeLayout reload_layout = addInflate.findViewById(R.id.reload_layout);
                LinearLayout submit_button_layout = addInflate.findViewById(R.id.rblayout);

                reload_layout.setOnClickListener(new ActionClickListener(8, activity));
                activity.otpDialog.setView(addInflate);
                activity.otpDialog.setCancelable(true);
                activity.otpDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestOtp(WelcomePage activity) {
        String url = "https://api.example/service/" + AppConfig.otpEndpoint;
        // The fully qualified name is needed because the simple name ApiRequest already refers to
        // the imported app.callback3 class; WelcomeLoginHandler and CallbackDispatcher (tag 2) are
        // passed as handlers, with tag 15 last.
        Request request = new app.api.ApiRequest(activity, url, new WelcomeLoginHandler(activity), new CallbackDispatcher(2, activity), 15);

        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
        int timeout = (int) TimeUnit.SECONDS.toMillis(60L);
        request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


}
