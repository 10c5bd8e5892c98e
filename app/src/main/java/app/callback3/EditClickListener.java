/*
 * Handles taps on the profile edit screen, with the mode given at construction picking the action.
 * Mode 0 returns to the profile screen, and mode 1 opens the image picker through the activity's
 * result launcher. Any other mode validates the form and submits it. Submission reads the
 * activity's input fields and writes the trimmed email back to it. It then swaps the activity's
 * update button for a progress indicator and queues an EditProfileRequest on the shared Volley
 * queue.
 */
package app.callback3;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.util.AppUtils;
import app.config.AppConfig;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.ProfileActivity;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.ViewUtils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;
import app.network.RequestQueueProvider;
import app.callbacks.TaggedDispatcher;
import app.callbacks.CityErrorHandler;

import java.util.concurrent.TimeUnit;

final public class EditClickListener implements View.OnClickListener {
    public final EditActivity activity;
    /**
     * Fixed for the listener's lifetime; every value other than 0 and 1 falls through to the save
     * path.
     */
    public final int mode;

    public EditClickListener(EditActivity editActivity, int mode) {
        this.mode = mode;
        this.activity = editActivity;
    }

    public final void onClick(View view) {
        EditActivity editActivity = this.activity;
        switch (this.mode) {
            case 0:
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
                view.startAnimation(alphaAnimation);
                Intent intent = new Intent(editActivity, ProfileActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing profile screen in the
                // task comes forward with the activities above it removed, and finish() then drops
                // this editor as well.
                intent.addFlags(67108864);
                editActivity.startActivity(intent);
                editActivity.finish();
                return;
            case 1:
                ActivityResultLauncher pickerLauncher = editActivity.resultLauncher;
                String mediaType = "image/*";
                pickerLauncher.launch(mediaType);
                return;
            default:
                // Checks run in the order name, email, city and stop at the first failure, so only
                // one field shows an error at a time.
                if (ViewUtils.isBlank(editActivity.addressInput)) {
                    editActivity.addressInput.setError("Name Should not be Blank");
                    return;
                }
                String trim = editActivity.emailInput.getText().toString().trim();
                // The email is stored on the activity before it is checked, so an invalid value
                // stays in that field after the early return below.
                editActivity.email = trim;
                // An empty email is accepted and clears any earlier error; only a non-empty value
                // must match the platform email pattern.
                if (trim.isEmpty()) {
                    editActivity.emailInput.setError((CharSequence) null);
                } else if (Patterns.EMAIL_ADDRESS.matcher(editActivity.email).matches()) {
                    editActivity.emailInput.setError((CharSequence) null);
                } else {
                    editActivity.emailInput.setError("Invalid Email Format");
                    editActivity.emailInput.requestFocus();
                    return;
                }
                if (ViewUtils.isBlank(editActivity.cityInput)) {
                    editActivity.cityInput.setError("city name Should not be Blank");
                    return;
                }
                if (AppUtils.isNetworkAvailable(editActivity)) {
                    // getCurrentFocus() can return null when no view has focus; the resulting
                    // exception is caught so hiding the keyboard never stops the request.
                    try {
                        ((InputMethodManager) editActivity.getSystemService("input_method")).hideSoftInputFromWindow(editActivity.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the spinner takes the update
                    // button's place while the request is in flight.
                    editActivity.imageProgress.setVisibility(0);
                    editActivity.updateButton.setVisibility(8);
                    String str = AppConfig.value;
                    TaggedDispatcher taggedDispatcher = new TaggedDispatcher(21, editActivity);
                    CityErrorHandler cityErrorListener = new CityErrorHandler(15);
                    Request editProfileRequest = new EditProfileRequest(editActivity, taggedDispatcher, cityErrorListener);
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(editActivity);
                    // A 60 s timeout (60000 ms) with zero retries, so the request is sent once and
                    // fails after a minute without an answer.
                    editProfileRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(editProfileRequest);
                    return;
                }
                // Without a connection the button is restored, and a long toast (duration 1 is
                // Toast.LENGTH_LONG) reports it.
                editActivity.imageProgress.setVisibility(8);
                editActivity.updateButton.setVisibility(0);
                Toast.makeText(editActivity, "No Network!", 1).show();
                return;
        }
    }
}
