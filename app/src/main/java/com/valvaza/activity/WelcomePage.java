package com.valvaza.activity;

import D.u_2;

import D0.e_2;
import D0.m_2;
import D0.n_2;

import D4.l_2;

import app.checkout.ActionClickListener;

import G5.b_2;

import J3.d_2;
import J3.q_2;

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

import e3.c_2;
import e3.j_2;

import f3.X_2;
import f3.Y_2;
import f3.Z_2;
import f3.c0_2;
import f3.z_2;

import g.h;
import g.k_2;

import g3.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.transport.g_2;

import w2.t_2;

import app.util.EMarinersUtils;
import app.payment2.PaymentTaskHolder;
import app.network.RequestQueueProvider;

/**
 * Welcome screen. It builds the Google sign-in client, sets up the Facebook callback, posts the
 * welcome request, and offers email, Google, Facebook and OTP entry points.
 */
public class WelcomePage extends k_2 implements j_2, d_2 {
    public EditText mobileInput, otpInput;
    public CircleImageView profileImage;
    public LinearLayout googleLayout, facebookLayout, emailLayout;
    public CountryCodePicker countryCodePicker;

    public String phoneNumber = "";
    public String countryCode = "";
    public String mobileNumber = "";
    public String authFlag = "";
    public String sessionToken = "";
    public String googleEmail = "";
    public String googleName = "";
    public String googleAccountId = "";
    public String idToken = "";
    public String loginType = "";

    public z_2 googleApiClient;
    public h otpDialog;
    public ProgressDialog loadingDialog;
    public g_2 callbackManager;
    public t_2 authManager;
    public static final int defaultValue = 0;

    // Register the login callback with the callback manager
    public final void registerActivityCallbacks() {
        authManager = t_2.a();
        callbackManager = new g_2();
        callbackManager.a = new HashMap<>();
        t_2 loginManager = this.authManager;
        CallbackDispatcher2 callbackDispatcher = new CallbackDispatcher2(7, this);
        loginManager.getClass();
        int requestCode = f2.a_2.b(1);
        w2.q_2 callback = new w2.q_2(loginManager, callbackDispatcher);
        callbackManager.a.put(requestCode, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_page);

        Window window = this.getWindow();
        // setStatusBarColor only takes effect when bar backgrounds are drawn and the translucent
        // status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.app_action_bar));


        MyApplication.getInstance();

        // Sign-in options built from the default options
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.m;
        new HashSet<>();
        new HashMap<>();
        w_2.e(defaultOptions);
        ArrayList defaultScopes = defaultOptions.d;
        HashSet scopes = new HashSet<>(defaultScopes);
        boolean serverAuthCodeRequested = defaultOptions.g;
        boolean forceCodeForRefreshToken = defaultOptions.h;
        boolean idTokenRequested = defaultOptions.f;
        String serverClientId = defaultOptions.i;
        Account account = defaultOptions.e;
        String hostedDomain = defaultOptions.j;
        HashMap extensions = GoogleSignInOptions.d(defaultOptions.k);
        String logSessionId = defaultOptions.l;
        scopes.add(GoogleSignInOptions.n);
        // Scope p is dropped when scope q is present, so the two are never both kept.
        if (scopes.contains(GoogleSignInOptions.q)) {
            Scope liteScope = GoogleSignInOptions.p;
            if (scopes.contains(liteScope)) {
                scopes.remove(liteScope);
            }
        }
        // Scope o is added only when an id token is requested and there is either no account or a
        // non-empty scope set.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.o);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions gso = new GoogleSignInOptions(
                3,
                scopeList,
                account,
                idTokenRequested,
                serverAuthCodeRequested,
                forceCodeForRefreshToken,
                serverClientId,
                hostedDomain,
                extensions,
                logSessionId
        );

        // Build the GoogleApiClient for the sign-in API
        Set requiredScopes = new HashSet<>();
        Set impliedScopes = new HashSet<>();
        t.b_2 optionalApis = new t.b_2();
        t.b_2 apiOptions = new t.b_2();
        Object apiAvailability = d3.d_2.c;
        C4.p_2 defaultClientBuilder = G3.b_2.a;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = getMainLooper();
        String packageName = getPackageName();
        String className = getClass().getName();
        f3.f_2 lifecycleActivity = new f3.f_2(this);
        e3.e_2 signInApi = Y2.b_2.a;

        w_2.f(signInApi, "Api must not be null");
        apiOptions.put(signInApi, gso);
        D3.a_2 clientBuilder = signInApi.a;
        w_2.f(clientBuilder, "Base client builder must not be null");
        List apiScopes = clientBuilder.g(gso);
        impliedScopes.addAll(apiScopes);
        requiredScopes.addAll(apiScopes);
        boolean hasApis = !apiOptions.isEmpty();
        // This check always passes here, because signInApi was put into apiOptions just above.
        w_2.a("must call addApi() to add at least one API", hasApis);
        G3.a_2 signInConfig = G3.a_2.c;
        e3.e_2 signInClientApi = G3.b_2.b;
        // The default sign-in config is kept unless options were registered under G3.b_2.b.
        if (apiOptions.containsKey(signInClientApi)) {
            signInConfig = (G3.a_2) apiOptions.getOrDefault(signInClientApi, null);
        }
        c3.a_2 clientSettings = new c3.a_2(requiredScopes, optionalApis, packageName, className, signInConfig);
        Map optionalSettings = (Map) clientSettings.c;
        t.b_2 optionalFlags = new t.b_2();
        t.b_2 clients = new t.b_2();
        ArrayList clientCallbacks = new ArrayList();
        Iterator it = ((t.h) apiOptions.keySet()).iterator();
        e3.e_2 exclusiveApi = null;

        // One client is built per API, recording whether it is optional. At most one client may
        // report g(), and a second one throws with both names.
        while (true) {
            t.g_2 cursor = (t.g_2) it;
            if (!cursor.hasNext()) {
                break;
            }
            e3.e_2 api = (e3.e_2) cursor.next();
            Object options = apiOptions.getOrDefault(api, null);
            boolean optional = optionalSettings.get(api) != null;
            optionalFlags.put(api, optional);
            c0_2 callback = new c0_2(api, optional);
            clientCallbacks.add(callback);

            D3.a_2 apiClientBuilder = api.a;
            w_2.e(apiClientBuilder);

            c_2 client = apiClientBuilder.d(this,
                    mainLooper, clientSettings, options, callback, callback);

            clients.put(api.b, client);
            if (client.g()) {
                if (exclusiveApi != null) {
                    String apiName = api.c;
                    String otherName = exclusiveApi.c;
                    // 21 is the length of " cannot be used with ". For example, names "A" and "B"
                    // give 1 + 21 + 1 = 23.
                    int capacity = String.valueOf(apiName).length() + 21 + String.valueOf(otherName).length();
                    throw new IllegalStateException(
                            new StringBuilder(capacity).append(apiName).append(" cannot be used with ").append(otherName).toString());
                }
                exclusiveApi = api;
            }
        }
        if (exclusiveApi != null) {
            // Both sets were filled from the same apiScopes, so they match unless scopes were
            // added separately.
            boolean sameScopes = requiredScopes.equals(impliedScopes);
            String exclusiveName = exclusiveApi.c;
            if (!sameScopes) {
                throw new IllegalStateException(u_2.l("Must not set scopes in GoogleApiClient.Builder when using ", exclusiveName,
                        ". Set account in GoogleSignInOptions.Builder instead."));
            }
        }


        int signInMode = z_2.k(clients.values(), true);
        ReentrantLock reentrantLock = new ReentrantLock();


        z_2 googleApiClientObj = new z_2(this, reentrantLock, mainLooper, clientSettings, optionalFlags,
                connectionCallbacks, failedListeners, clients, 0, signInMode, clientCallbacks);

        Set allClients = e3.k_2.c;
        // The shared client set is locked while adding, so concurrent users of the set see a
        // consistent view.
        synchronized (allClients) {
            allClients.add(googleApiClientObj);
        }

        // Let the activity lifecycle manage the client
        f3.g_2 lifecycleFragment = LifecycleCallback.c(lifecycleActivity);

        // An existing helper on the lifecycle fragment is reused, so one activity never gets two
        // helpers.
        Y_2 autoManageHelper = (Y_2) lifecycleFragment.b(Y_2.class, "AutoManageHelper");
        if (autoManageHelper == null) {
            autoManageHelper = new Y_2(lifecycleFragment);
        }

        // Slot 0 may be managed only once. Re-registering slot 0 on the same helper fails this
        // check.
        boolean notManaged = autoManageHelper.h.indexOfKey(0) < 0;
        w_2.g(new StringBuilder(54).append("Already managing a GoogleApiClient with id 0").toString(), notManaged);
        Z_2 pendingFailure = (Z_2) autoManageHelper.e.get();
        boolean started = autoManageHelper.d;
        // 49 is only an initial capacity, and the builder grows if the message is longer.
        StringBuilder logMessage = new StringBuilder(49 + String.valueOf(pendingFailure).length());
        logMessage.append("starting AutoManage for client ");
        logMessage.append(0);
        logMessage.append(" ");
        logMessage.append(started);
        logMessage.append(" ");
        logMessage.append(pendingFailure);


        Log.d("AutoManageHelper", logMessage.toString());
        X_2 autoManageClient = new X_2(autoManageHelper, 0, googleApiClientObj, this);
        googleApiClientObj.e.a(autoManageClient);
        autoManageHelper.h.put(0, autoManageClient);
        // The client connects here only when the helper has already started and no failure is
        // pending.
        if (autoManageHelper.d && pendingFailure == null) {


            Log.d("AutoManageHelper", "connecting ".concat(googleApiClientObj.toString()));
            googleApiClientObj.h();
        }

        this.googleApiClient = googleApiClientObj;


        // A failure here is only printed, and the screen continues without the Facebook callback.
        try {
            com.facebook.q_2.j(this);
            callbackManager = new g_2();
            callbackManager.a = new HashMap<>();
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


        // The preferences handle is kept in a static field for other screens. The "validation"
        // value read here is discarded.
        EMarinersUtils.preferences = getSharedPreferences("eMariners", Context.MODE_PRIVATE);
        EMarinersUtils.preferences.getString("validation", "");


        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false);
        // The dialog cannot be dismissed by the user. When offline it is closed at once.
        loadingDialog.show();

        if (EMarinersUtils.isNetworkAvailable(this)) {
            String url = "https://api.example/service/" + AppConfig.welcomeEndpoint;
            m_2 request = new PageParamsRequest(1, url, new DirectLoginCallback(this), new WelcomeLoginHandler(this), 6);
            n_2 requestQueue = RequestQueueProvider.getRequestQueue(this);
            // 60 seconds gives a 60000 ms timeout.
            int timeout = (int) TimeUnit.SECONDS.toMillis(60L);
            request.m = new e_2(timeout, 0);
            requestQueue.a(request);

        } else {
            loadingDialog.dismiss();
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();
        }

        // Tags 0 to 3 select the email, profile image, Facebook and Google actions.
        emailLayout.setOnClickListener(new WelcomeClickListener(this, 0));

        profileImage.setOnClickListener(new WelcomeClickListener(this, 1));

        facebookLayout.setOnClickListener(new WelcomeClickListener(this, 2));

        googleLayout.setOnClickListener(new WelcomeClickListener(this, 3));

    }

    @Override
    public final void i(q_2 result) {
        if (result.j()) {
            l_2 authResult = (l_2) result.h();
            authResult.getClass();
        } else if (result.g() instanceof B4.h) {
        }
    }

    @Override
    public final void a(d3.a_2 result) {
        System.out.println("google_login_onConnectionFailed:" + result);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        try {
            // With authFlag "F", every result goes to the Facebook callback manager whatever the
            // request code. Otherwise only code 9001 is read as a Google sign-in result.
            if (authFlag.equals("F")) {
                callbackManager.a(requestCode, resultCode, result);
            } else if (requestCode == 9001) {
                Y2.b_2.b.getClass();
                a3.b_2 signInResult = W1.e_2.k(result);
                handleSignInResult(signInResult);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Handle Google Sign-In Result
    public final void handleSignInResult(a3.b_2 signInResult) {
        // Sign-in succeeded when the status code is 0 or below. For example, 0 counts as success,
        // while any positive code shows the cancel toast.
        boolean isSuccess = (signInResult.c.d <= 0 ? 1 : 0) != 0;

        if (isSuccess) {
            googleEmail = signInResult.d.d;
            googleName = signInResult.d.g;
            // String concatenation turns a null value into the text "null", and that text is then
            // sent as the token.
            googleAccountId = "" + signInResult.d.h;
            idToken = "" + signInResult.d.f;
            loginType = "google";
            W1.e_2 signInApi = Y2.b_2.b;
            z_2 client = googleApiClient;
            signInApi.getClass();
            BasePendingResult pendingResult = b3.h.b(client, client.h, false);
            PendingResultCallback resultCallback = new PendingResultCallback();

            // The pending result may be consumed only once. If it is already ready, the callback
            // is posted to its handler as message 1. Otherwise it is stored to run later. A
            // cancelled result gets nothing.
            synchronized (pendingResult.e) {
                w_2.g("Result has already been consumed.", !pendingResult.n);
                if (!pendingResult.l()) {
                    boolean isReady = pendingResult.m();
                    if (isReady) {
                        Handler handler = pendingResult.f;
                        e3.n_2 pendingValue = pendingResult.o();
                        handler.getClass();
                        W5.b_2 resultHandler = BasePendingResult.r;
                        Message message = handler.obtainMessage(1, new Pair(resultCallback, pendingValue));
                        handler.sendMessage(message);
                    } else {
                        pendingResult.j = resultCallback;
                    }
                }
            }
            // The login request is sent without waiting for the pending result's callback.
            sendLoginRequest(idToken);
        } else {
            Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
        }
    }

    // Send the login request to the backend
    public final void sendLoginRequest(String idToken) {
        String url = "https://api.example/service/" + AppConfig.loginEndpoint;
        // The id token goes both to the success holder and into the request itself.
        m_2 request = new ApiRequest(this, url, new PaymentTaskHolder(this, 29, idToken), new WelcomePageCallback(this), idToken, 5);


        n_2 requestQueue = RequestQueueProvider.getRequestQueue(this);
        int millis = (int) TimeUnit.SECONDS.toMillis(60L);
        request.m = new e_2(millis, 0);
        requestQueue.a(request);
    }

    //Show OTP login dialog
    public static void showLoginDialog(WelcomePage activity) {
        try {
            activity.otpDialog = new b_2(activity).a();

            Window window = activity.otpDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            activity.otpDialog.getWindow().setLayout(375, 350);
            // This later setLayout(-1, -1) overrides 375 x 350, so the dialog window matches its
            // parent in both directions.
            window.setLayout(-1, -1);
            View addInflate = activity.getLayoutInflater().inflate(R.layout.activity_otp_page, null);

            // The dialog is shown only when inflation returned a view.
            if (addInflate != null) {

                activity.otpInput = addInflate.findViewById(R.id.otpinput);
                RelativeLayout reload_layout = addInflate.findViewById(R.id.reload_layout);
                LinearLayout submit_button_layout = addInflate.findViewById(R.id.rblayout);

                reload_layout.setOnClickListener(new ActionClickListener(8, activity));
                activity.otpDialog.d(addInflate);
                activity.otpDialog.setCancelable(true);
                activity.otpDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestOtp(WelcomePage activity) {
        String url = "https://api.example/service/" + AppConfig.otpEndpoint;
        // The OTP request uses the same base URL and the same 60 second timeout as the other
        // calls.
        m_2 request = new app.api.ApiRequest(activity, url, new WelcomeLoginHandler(activity), new CallbackDispatcher(2, activity), 15);

        n_2 requestQueue = RequestQueueProvider.getRequestQueue(activity);
        int timeout = (int) TimeUnit.SECONDS.toMillis(60L);
        request.m = new e_2(timeout, 0);
        requestQueue.a(request);
    }


}
