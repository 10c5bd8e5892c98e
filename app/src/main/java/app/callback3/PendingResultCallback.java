package app.callback3;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Result of the Google sign-out that WelcomePage runs right after reading the account. The
 * sign-out only clears the client's cached account so the next tap asks again; the screen does
 * not wait for it, so nothing is done with the status.
 */
public final class PendingResultCallback implements ResultCallback<Status> {

    @Override
    public void onResult(Status status) {
    }
}
