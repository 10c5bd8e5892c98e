// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthTask the code uses.
package authapi;

import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class AuthTask {
    public final ArrayList callbackList = new ArrayList();
    public Executor executor;
    public FirebaseApp app;

    public void setApp(FirebaseApp app) {
        this.app = app;
    }
}
