/*
 * Checks sign-up and sign-in end to end: the password log-in and its reset mail, registration and
 * profile completion, the splash screen's push-token send and update prompt, the OTP log-in on the
 * welcome page, and Google and Facebook sign-in. Each test drives the screens through Robolectric
 * and fakes what Play services, Firebase or the Facebook SDK would answer. It then checks the
 * toasts, the next started screen, the values kept in the "eMariners" preferences and the customer
 * records in the backend store. The helpers app, assertStarted and toasted are shared across the
 * tests. assertStarted consumes the Intent it checks, so each call sees the next one.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.valvaza.R;
import com.valvaza.ShopTest;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.DefaultRegisterActivity;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.RegistrationActivity;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.WelcomePage;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.firebase.auth.FirebaseAuth;

import android.app.NotificationManager;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import authapi.AuthApiClient;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

/** Jobs 1-10: start, sign-up and sign-in. */
public class SignInTest extends ShopTest {

    /**
     * Returns the Robolectric application, used for system services and for shared preferences not
     * tied to one activity.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Takes the oldest Intent the activity started and fails if none is left or if it names a
     * different screen. The Intent is removed, so each started screen can be checked only once.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /**
     * Compares only against the latest toast, so an earlier toast stops counting once a newer one
     * appears.
     */
    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsInWithUserIdAndPassword() throws Exception {
        LoginViaPassword login = start(LoginViaPassword.class, new Intent());
        login.bt_login_btn.performClick();
        // With both fields empty, the user ID check comes first and stops the request, so the
        // error is present without waiting.
        assertEquals("Please enter user ID", login.et_user_id_input.getError().toString());

        login.et_user_id_input.setText("9800000001");
        login.et_password_input.setText("wrong");
        login.bt_login_btn.performClick();
        await(() -> toasted("Invalid user id or password"));
        // A failed log-in leaves the stored token empty.
        assertEquals("", AppUtils.getToken(login));

        login.et_password_input.setText("asha123");
        login.bt_login_btn.performClick();
        await(() -> login.isFinishing());
        assertStarted(login, DashboardActivity.class);
        // The stored token must resolve at the backend to the same customer as the mobile number,
        // and the log-in type kept is "P".
        assertEquals(server.store().customerByLogin("9800000001"), server.store().customerByToken(AppUtils.getToken(login)));
        assertEquals("1", AppUtils.getLogin(login));
        assertEquals("P", app().getSharedPreferences("eMariners", 0).getString("logintype", ""));
    }

    @Test
    public void sendsANewPasswordToTheMail() throws Exception {
        LoginViaPassword login = start(LoginViaPassword.class, new Intent());
        login.forget_password.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The field and the button are found by their visible labels inside the dialog's own
        // window, not the activity's window.
        EditText userId = Labels.field(dialog.getWindow().getDecorView(), "User ID or email");
        userId.setText("nobody@mail.example");
        Labels.tap(dialog.getWindow().getDecorView(), "Mail a new password");
        // An email with no account is refused with a toast, and the same field is reused below for
        // the known email.
        await(() -> toasted("No account found for this email"));

        userId.setText("asha@mail.example");
        Labels.tap(dialog.getWindow().getDecorView(), "Mail a new password");
        await(() -> toasted("New password sent to your mail"));
        assertFalse(dialog.isShowing());
        // Success closes the dialog and replaces the stored password at the backend.
        assertNotEquals("asha123", server.store().customerByLogin("asha@mail.example").getString("password"));
    }

    @Test
    public void registersFromTheLogInScreen() throws Exception {
        LoginViaPassword login = start(LoginViaPassword.class, new Intent());
        login.account_reg.performClick();
        RegistrationActivity reg = start(RegistrationActivity.class, shadowOf(login).getNextStartedActivity());

        reg.termsLinkView.performClick();
        WebView terms = ShadowDialog.getLatestDialog().findViewById(R.id.simpleWebView);
        // The terms link opens a dialog whose web view must load the sign-up terms page.
        assertEquals("https://shop.example/app/sign_up", shadowOf(terms).getLastLoadedUrl());

        // On this screen emailInput takes the name, referralInput the email and nameInput the
        // confirm password, as the errors and the stored record below show.
        reg.submitButton.performClick();
        assertEquals("Enter Your Name", reg.emailInput.getError().toString());
        reg.emailInput.setText("Mira Das");
        reg.phoneInput.setText("98100");
        reg.submitButton.performClick();
        // Five digits fail the phone check.
        assertEquals("Invalid Phone Number", reg.phoneInput.getError().toString());
        reg.phoneInput.setText("9810000011");
        reg.referralInput.setText("mira@mail.example");
        reg.passwordInput.setText("mira123");
        reg.nameInput.setText("mira124");
        reg.submitButton.performClick();
        // A confirm value that differs by one character is refused before any request is sent.
        assertEquals("Password & confirm password not match", reg.nameInput.getError().toString());

        reg.nameInput.setText("mira123");
        reg.submitButton.performClick();
        await(() -> reg.isFinishing());
        assertTrue(toasted("User Successfully Registered"));
        assertStarted(reg, DashboardActivity.class);
        JSONObject mira = server.store().customerByLogin("9810000011");
        assertEquals("Mira Das", mira.getString("name"));
        assertEquals("mira@mail.example", mira.getString("email"));
        // The backend record carries the name, email and password as typed into those fields.
        assertEquals("mira123", mira.getString("password"));
    }

    @Test
    public void completesTheProfileAfterSignUp() throws Exception {
        logIn("9800000001", "asha123");
        // The "O" flag opens the profile form with the logged-in mobile prefilled. The state list
        // must load past its placeholder before a state can be picked.
        DefaultRegisterActivity profile = start(DefaultRegisterActivity.class, new Intent().putExtra("flag", "O"));
        await(() -> profile.stateSpinner.getCount() > 1);
        assertEquals("Select State", profile.stateSpinner.getItemAtPosition(0));
        assertEquals("9800000001", profile.mobileInput.getText().toString());

        profile.registerButton.performClick();
        // Here addressInput takes the name, cityInput the street address and fullNameInput the
        // city, as the stored record below shows.
        assertEquals("Name Should not be Blank", profile.addressInput.getError().toString());
        profile.addressInput.setText("Asha R");
        profile.emailInput.setText("asha.r@mail");
        profile.registerButton.performClick();
        // A value without a domain suffix fails the email check.
        assertEquals("Invalid Email Format", profile.emailInput.getError().toString());
        profile.emailInput.setText("asha.r@mail.example");
        profile.cityInput.setText("5 Lake View");
        profile.fullNameInput.setText("Pune");
        profile.pincodeInput.setText("411001");
        profile.stateSpinner.setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so the looper is idled before
        // submitting; this lets the chosen state reach the screen first.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        profile.registerButton.performClick();
        await(() -> profile.isFinishing());
        assertStarted(profile, DashboardActivity.class);
        JSONObject asha = server.store().customerByLogin("9800000001");
        assertEquals("Asha R", asha.getString("name"));
        assertEquals("5 Lake View", asha.getString("address"));
        assertEquals("Pune", asha.getString("city"));
        assertEquals("411001", asha.getString("zip"));
        // Spinner position 1 is saved as state "1"; position 0 is the "Select State" placeholder.
        assertEquals("1", asha.getString("state"));
    }

    private WelcomePage welcome() {
        WelcomePage page = start(WelcomePage.class, new Intent());
        // Callers start only after the welcome page's loading dialog has closed, so their taps
        // reach the page itself.
        await(() -> !page.loadingDialog.isShowing());
        return page;
    }

    /** Job 1: with a session kept, the start screen sends Firebase's push token, and the backend keeps it. */
    @Test
    public void registersThePushTokenAtStart() throws Exception {
        logIn("9800000001", "asha123");
        // The token Firebase gave this install before, as the instance-id library keeps it (no Play services here to
        // give a new one).
        String key = "|T|" + app().getString(R.string.gcm_defaultSenderId) + "|*";
        // The stored value is JSON holding the token, an app version and the current time. commit
        // writes it synchronously, so it is in place before the splash screen is built.
        app().getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(key, new JSONObject()
                .put("token", "push-token-1").put("appVersion", "1").put("timestamp", System.currentTimeMillis()).toString()).commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Each pass advances the main looper's clock by three seconds until the splash screen has
        // started a screen. The checks below then find the token kept both locally and at the
        // backend.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals("push-token-1", app().getSharedPreferences("eMariners", 0).getString("fcmtoken", ""));
        assertEquals("push-token-1", server.store().customerByLogin("9800000001").getString("device_id"));
        assertStarted(splash, DashboardActivity.class);
    }

    @Test
    public void offersTheUpdateWhenTheBackendHasANewerVersion() throws Exception {
        // Setting the backend's app_version to "2" makes the splash screen show the update prompt
        // in this test.
        server.store().settings().put("app_version", "2");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.m_head)).getText().toString().contains("recommends that you update"));
        // Update closes the dialog and starts a store Intent whose data names this app's package.
        dialog.findViewById(R.id.but_update).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.valvaza", store.getDataString());

        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The second splash screen must show a new dialog, checked by identity against the first
        // one.
        await(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.but_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the update prompt is cancelled, no screen starts even after three seconds of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Taps the icon next to the mobile number that asks for the OTP. */
    private static void getOtp(WelcomePage page) {
        Labels.tap(page.getWindow().getDecorView(), "Get OTP");
    }

    @Test
    public void logsInTheDirectLogInNumberWithItsCode() throws Exception {
        WelcomePage page = welcome();
        // The field named countryCode holds the direct log-in number, and for that number the code
        // arrives as a local notification.
        assertEquals("9000000009", page.countryCode);
        getOtp(page);
        // With the field empty, the number check fails at once.
        assertTrue(toasted("Enter Valid Mobile Number"));

        page.mobileInput.setText("9000000009");
        getOtp(page);
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("HarborApp OTP for Login : 123456", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getCharSequence("android.text").toString());
        assertTrue(page.otpDialog.isShowing());
        page.otpInput.setText("111111");
        Labels.tap(page.otpDialog.getWindow().getDecorView(), "Verify");
        // A wrong code is refused with a toast straight away, since the assertion does not wait.
        assertTrue(toasted("OTP mismatch"));

        page.otpInput.setText("123456");
        Labels.tap(page.otpDialog.getWindow().getDecorView(), "Verify");
        await(() -> page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        // Once verified, the number goes on to registration with flag "O" and its phone field
        // prefilled.
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O", next.getStringExtra("flag"));
        RegistrationActivity reg = start(RegistrationActivity.class, next);
        assertEquals("9000000009", reg.phoneInput.getText().toString());
    }

    /** Job 4: when the log-in request fails, the "Validating" dialog closes and the page takes taps again. */
    @Test
    public void closesTheValidatingDialogWhenTheLogInFails() throws Exception {
        WelcomePage page = welcome();
        page.mobileInput.setText("9000000009");
        getOtp(page);
        page.otpInput.setText("123456");
        // Stopping the server makes the log-in request sent by Verify fail. That runs the error
        // path: the toast, the loading dialog closed, and the page left open.
        server.stop();
        Labels.tap(page.otpDialog.getWindow().getDecorView(), "Verify");
        await(() -> toasted("Error occur please try again!"));
        assertFalse(page.loadingDialog.isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void logsInByMobileThroughFirebasePhoneSignIn() throws Exception {
        WelcomePage page = welcome();
        page.mobileInput.setText("98765");
        // A five-digit number is refused before any code is sent.
        getOtp(page);
        assertTrue(toasted("Enter Valid Mobile Number"));
        page.mobileInput.setText("9800000001");
        getOtp(page);
        // AuthApiClient.sendCodesForTest delivers the verification ID. The OTP dialog opens only
        // then, and the page keeps that ID in sessionToken.
        AuthApiClient.sendCodesForTest("verification-1");
        await(() -> page.otpDialog != null && page.otpDialog.isShowing());
        assertEquals("verification-1", page.sessionToken);

        page.otpInput.setText("654321");
        Labels.tap(page.otpDialog.getWindow().getDecorView(), "Verify");
        // completeSignInsForTest(false) fails the pending sign-in, and the error's message is
        // toasted.
        FirebaseAuth.completeSignInsForTest(false);
        await(() -> toasted("The verification code is not valid."));

        Labels.tap(page.otpDialog.getWindow().getDecorView(), "Verify");
        // The same typed code now succeeds because completeSignInsForTest(true) decides the
        // outcome. The session is kept with log-in type "S".
        FirebaseAuth.completeSignInsForTest(true);
        await(() -> page.isFinishing());
        assertStarted(page, DashboardActivity.class);
        assertEquals(server.store().customerByLogin("9800000001"), server.store().customerByToken(AppUtils.getToken(page)));
        assertEquals("S", app().getSharedPreferences("eMariners", 0).getString("logintype", ""));
    }

    /** A Google account as Play services returns it from the sign-in screen (no ID token: the app asks for none). */
    private static Intent googleAccount(String id, String email, String name) {
        // Puts the account in the result Intent under the "googleSignInAccount" extra, with the
        // given id, email and name.
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(id, null, email, name, null, null,
                Uri.parse("https://photos.example/" + id), Long.MAX_VALUE / 2000, id, Collections.emptySet()));
    }

    /** Play services' side of the sign-in client, connected, as the device would give it: a sign-out succeeds. */
    private static final class ConnectedSignInClient extends GoogleApiClient {
        /**
         * Holds the activity under test, which the client returns as its context and as the source
         * of its looper.
         */
        private final Activity activity;

        ConnectedSignInClient(Activity activity) {
            this.activity = activity;
        }

        /**
         * Completes each call at once with RESULT_SUCCESS and returns it. A sign-out made through
         * this client therefore finishes synchronously, with no Play services involved.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
            ((BasePendingResult<Status>) (BasePendingResult<?>) call).setResult(Status.RESULT_SUCCESS);
            return call;
        }

        @Override public Context getContext() { return activity; }
        @Override public Looper getLooper() { return activity.getMainLooper(); }
        /**
         * Reports a connected client with every API available, so callers take the connected path.
         */
        @Override public boolean isConnected() { return true; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean hasConnectedApi(Api<?> api) { return true; }
        @Override public ConnectionResult blockingConnect() { return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        /**
         * Throws, so any use of this method stops the test with an exception.
         */
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(); }
        /**
         * Connection and listener methods do nothing, since the client always reports itself
         * connected.
         */
        @Override public void connect() { }
        @Override public void disconnect() { }
        @Override public void reconnect() { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return false; }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
    }

    /** Job 5: a Google account the shop knows logs in; one it does not know goes on to sign up with its email. */
    @Test
    public void logsInWithGoogle() throws Exception {
        WelcomePage page = welcome();
        // Sets the push token so the log-in sends "device-g", which the backend then keeps as the
        // device ID.
        page.getSharedPreferences("eMariners", 0).edit().putString("fcmtoken", "device-g").apply();
        page.googleLayout.performClick();
        Intent signIn = shadowOf(page).getNextStartedActivityForResult().intent;
        // A cancelled result from the account picker gives the cancel toast and no log-in.
        shadowOf(page).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        assertTrue(toasted("Sign in cancel"));

        // The user picks an account; the sign-out that follows goes to the connected client Play services would give.
        page.googleApiClient = new ConnectedSignInClient(page);
        // A known email logs in. The backend record found by that email must match the stored
        // token's record, and the email is kept in the "mail" preference.
        shadowOf(page).receiveResult(signIn, Activity.RESULT_OK, googleAccount("g-123", "asha@mail.example", "Asha Rao"));
        await(() -> page.isFinishing());
        assertStarted(page, DashboardActivity.class);
        JSONObject asha = server.store().customerByLogin("asha@mail.example");
        assertEquals(asha, server.store().customerByToken(AppUtils.getToken(page)));
        assertEquals("device-g", asha.getString("device_id"));
        assertEquals("1", AppUtils.getLogin(page));
        assertEquals("S", app().getSharedPreferences("eMariners", 0).getString("logintype", ""));
        assertEquals("asha@mail.example", app().getSharedPreferences("eMariners", 0).getString("mail", ""));

        // A fresh welcome page signs in an email the backend does not have.
        WelcomePage again = welcome();
        again.googleLayout.performClick();
        again.googleApiClient = new ConnectedSignInClient(again);
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                googleAccount("g-456", "ravi@mail.example", "Ravi K"));
        await(() -> again.isFinishing());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The unknown email goes to registration with flag "S" and the email prefilled in
        // referralInput.
        assertEquals("S", next.getStringExtra("flag"));
        RegistrationActivity reg = start(RegistrationActivity.class, next);
        assertEquals("ravi@mail.example", reg.referralInput.getText().toString());
    }

    /**
     * Job 6: the Facebook button starts Facebook's log-in screen, whose answer goes to the SDK's callback manager; a new
     * user on a device that another customer logged in on gets their own session.
     */
    @Test
    public void logsInWithFacebook() throws Exception {
        // An existing customer already has device "device-fb", the same push token the page sends.
        // The check below therefore shows that a new Facebook user still gets a session of its
        // own.
        server.store().customerByLogin("9800000001").put("device_id", "device-fb");
        WelcomePage page = welcome();
        page.getSharedPreferences("eMariners", 0).edit().putString("fcmtoken", "device-fb").apply();
        Labels.tap(page.getWindow().getDecorView(), "Continue with Facebook");
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        // The button must start the SDK's FacebookActivity for a result.
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        // What FacebookActivity returns when the user has signed in: its log-in request answered with a token.
        LoginClient.Request request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // The token is built from the request's own application ID and permissions, with "fb-777"
        // as the user ID and the remaining fields null.
        AccessToken token = new AccessToken("fb-access-1", request.getApplicationId(), "fb-777", request.getPermissions(),
                null, null, null, null, null, null);
        // The token result is wrapped under RESULT_KEY, the extra the SDK reads back from its
        // activity's result.
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        await(() -> page.isFinishing());
        assertStarted(page, DashboardActivity.class);
        JSONObject customer = server.store().customerByToken(AppUtils.getToken(page));
        // The session belongs to a customer keyed by the Facebook user ID with provider
        // "facebook", not to the customer holding the same device.
        assertEquals("fb-777", customer.getString("oauth_uid"));
        assertEquals("facebook", customer.getString("provider"));
        assertEquals("1", AppUtils.getLogin(page));
    }
}
