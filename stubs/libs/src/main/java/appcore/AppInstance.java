// Stand-in for FirebaseApp's internal state (name, application context, deleted check).
package appcore;

import android.content.Context;

public class AppInstance {
    public Context context;
    public String name;

    public void ensureActive() {
    }
}
