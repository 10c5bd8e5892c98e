// Stand-in for Firebase Auth's token-refresh request builder (internal).
package app.tasks;

import authinternal.TokenState;
import com.google.firebase.FirebaseApp;

public class RequestBuilder {
    public final String refreshToken;
    public FirebaseApp app;
    public TokenState tokenState;
    public Object callback;
    public Object failureCallback;

    public RequestBuilder(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setApp(FirebaseApp app) {
        this.app = app;
    }

    public Object build() {
        return this;
    }
}
