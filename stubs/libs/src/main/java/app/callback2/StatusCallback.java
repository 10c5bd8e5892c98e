// Stand-in for the Firebase/Play services internal callback base that status events are delivered to.
package app.callback2;

import status.StatusResult;

public abstract class StatusCallback {
    public void deliver(StatusResult result) {
    }

    public void onResult(CallbackResult result) {
    }

    public void report(String message) {
    }

    public void onMessage(String message) {
    }

    public void onError(app.errors.ResponseException exception) {
    }

    public void onCodeSent(String verificationId) {
    }

    public void onVerified(ApiError credential) {
    }

    public void onFailed(app.auth.ResponseException exception) {
    }
}
