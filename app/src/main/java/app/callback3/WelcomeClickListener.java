/*
 * Routes taps on WelcomePage's sign-in controls to one of four actions, picked by the mode fixed
 * at construction. The mobile path checks for a ten-digit number. It then either posts a local
 * notification and opens the login dialog, or shows a blocking progress dialog and starts phone
 * verification. If verification can't start, the catch clears that dialog again. All state is read
 * from and written to WelcomePage fields: mobileInput, countryCode, mobileNumber, phoneNumber,
 * loadingDialog, googleApiClient, authFlag and authManager.
 */
package app.callback3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.valvaza.R;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.WelcomePage;
import com.google.firebase.auth.FirebaseAuth;

import app.callback2.WrappedCallback;
import androidx.core.app.NotificationCompat;
import app.ui.ViewUtils;
import F0.a_2;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.FirebaseApp;




import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * mode picks the action. 0 opens password login, 1 handles the mobile number, 2 starts sign-in
 * through googleApiClient. Any other value runs authManager login with email and public_profile
 * permissions.
 */
public final class WelcomeClickListener implements View.OnClickListener {

    /**
     * Set once per instance, so each listener performs the same action on every tap.
     */
    public final int mode;
    /**
     * Host screen. Every branch reads and writes its fields directly rather than keeping copies
     * here.
     */
    public final WelcomePage page;

    public WelcomeClickListener(WelcomePage activity, int id) {
        this.mode = id;
        this.page = activity;
    }

    @Override
    public void onClick(View v) {
        // Local alias so the branches below can use the name activity for the host screen.
        WelcomePage activity = page;
        switch (mode) {
            case 0 -> {
                // Fades the tapped view from full to 20% opacity as tap feedback before leaving
                // the screen.
                v.startAnimation(new AlphaAnimation(1.0F, 0.2F));
                Intent i = new Intent(activity, LoginViaPassword.class);
                // CLEAR_TOP plus finish() leaves WelcomePage off the back stack.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // startActivity comes before finish() so the login screen is launched while this
                // activity still exists.
                activity.startActivity(i);
                activity.finish();
            }
            case 1 -> {
                ViewUtils.animateClick(v, 1.0F, 0.2F);

                // Empty input falls through to the "Enter Valid Mobile Number" toast.
                if (!activity.mobileInput.getText().toString().trim().isEmpty() &&
                    activity.mobileInput.getText().toString().trim().length() == 10) {

                    if (!activity.mobileInput.getText().toString().trim().isEmpty()) {

                        // If the input equals countryCode, no verification is sent: a local
                        // notification shows mobileNumber and the login dialog opens.
                        if (activity.countryCode.equals(activity.mobileInput.getText().toString().trim())) {

                            Random r = new Random();
                            // A random id in 0..59999 keeps successive notifications from
                            // replacing one another, barring collisions.
                            int n = r.nextInt(60000);
                            // Tapping the notification reopens WelcomePage. CLEAR_TOP removes any
                            // activities above an existing instance.
                            Intent notIntent1 = new Intent(activity, WelcomePage.class);
                            notIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // FLAG_IMMUTABLE is required for PendingIntents when targeting Android
                            // 12 and later.
                            PendingIntent notPending1 = PendingIntent.getActivity(activity, 0, notIntent1, PendingIntent.FLAG_IMMUTABLE);
                            // Default notification sound. On Android O and later the channel's
                            // settings govern sound, so this mainly affects older versions.
                            Uri soundUri1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            // Starts with no channel id. On Android O and later it is replaced by
                            // "10001" inside the version check below.
                            NotificationCompat.Builder notificationBuilder1 = new NotificationCompat.Builder(activity, (String) null);
                            notificationBuilder1.setSmallIcon(R.drawable.app_icon);
                            notificationBuilder1.setContentTitle("HarborApp");
                            notificationBuilder1.setContentText("HarborApp OTP for Login : " + activity.mobileNumber);
                            // The notification disappears once the user taps it.
                            notificationBuilder1.setAutoCancel(true);
                            notificationBuilder1.setSound(soundUri1);
                            notificationBuilder1.setContentIntent(notPending1);
                            NotificationManager manager1 = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                            // Notification channels exist only from Android O. On older versions
                            // the builder posts with no channel id.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel notificationChannel = a_2.a();
                                a_2.o(notificationChannel);
                                a_2.B(notificationChannel);
                                // Timings in milliseconds, alternating off and on, so the first
                                // 100 ms is a delay before the first buzz.
                                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                                notificationBuilder1.setChannelId("10001");
                                manager1.createNotificationChannel(notificationChannel);
                            }
                            // Posts under the random id n, so an earlier notification from this
                            // path normally stays visible.
                            manager1.notify(n, notificationBuilder1.build());

                            // Runs on the same tap, right after the notification is posted.
                            WelcomePage.showLoginDialog(activity);

                        } else {
                            // The dialog can't be cancelled by the user.
                            activity.loadingDialog = new ProgressDialog(activity);
                            activity.loadingDialog.setMessage("Validating Please Wait..");
                            activity.loadingDialog.setCancelable(false);
                            activity.loadingDialog.show();

                            // Country code plus trimmed digits, e.g. "+91" and "9876543210" give
                            // "+919876543210".
                            activity.phoneNumber = activity.countryCodePicker.getSelectedCountryCodeWithPlus() + activity.mobileInput.getText().toString().trim();
                            activity.countryCodePicker.getSelectedCountryCodeWithPlus();

                            // Any exception from Firebase setup or from starting verification goes
                            // to the catch below.
                            try {
                                // initializeApp runs first so FirebaseApp.getInstance() has a
                                // default app to return.
                                FirebaseApp.initializeApp(activity);
                                FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
                                WrappedCallback firebaseAuthCallback = new WrappedCallback(0, false);
                                firebaseAuthCallback.target = auth;
                                String phone = activity.phoneNumber;
                                TimeUnit unit = TimeUnit.SECONDS;
                                // WelcomePageCallback2 receives the verification result.
                                firebaseAuthCallback.verifyPhoneNumber(phone, activity, new WelcomePageCallback2(activity));
                            } catch (Exception exc2) {
                                exc2.printStackTrace();
                                // Dismisses the non-cancellable dialog shown above; without this
                                // the screen would stay blocked after a failure.
                                activity.loadingDialog.dismiss();
                                Toast.makeText(activity, "Unable to verify number, please try again", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                } else {
                    // Reached when the trimmed input is not exactly 10 characters. For example,
                    // "98765" has length 5 and lands here.
                    Toast.makeText(activity, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                }
            }
            case 2 -> {
                try {
                    GoogleApiClient apiClient = activity.googleApiClient;
                    // Builds the sign-in intent from the activity's googleApiClient, which must
                    // already be set up when the button is tapped.
                    Intent signInIntent1 = Auth.GoogleSignInApi.getSignInIntent(apiClient);
                    // 9001 is the request code the activity's result handling must match.
                    activity.startActivityForResult(signInIntent1, 9001);
                } catch (Exception signInError) {
                    // A failure is only logged, so the tap has no visible effect.
                    signInError.printStackTrace();
                }
            }
            default -> {
                try {
                    // authFlag is set to "F" before login starts.
                    activity.authFlag = "F";
                    // Requests the "email" and "public_profile" read permissions. If the call
                    // throws, authFlag keeps the "F" set just above.
                    activity.authManager.logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
                } catch (Exception e2) {
                    // Logged only, with no toast, unlike the mobile path's failure handling.
                    e2.printStackTrace();
                }
            }

        }

    }

}
