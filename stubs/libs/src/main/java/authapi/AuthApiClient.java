// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthApiClient the code uses.
package authapi;

import java.util.ArrayList;
import java.util.List;

import app.callback2.StatusCallback;

/** Runs nothing by itself: a phone verification stays pending until a test sends its code. */
public class AuthApiClient extends app.tasks.ApiClient {
    private static final List<AuthTask> PENDING = new ArrayList<>();

    public Object wrapTask(AuthTask task) {
        return task;
    }

    public Object runTask(Object wrapped, AuthTask task) {
        synchronized (PENDING) {
            PENDING.add(task);
        }
        return null;
    }

    /**
     * For tests only: the SMS code goes out for every pending verification, whose callbacks hear
     * onCodeSent(verificationId) on the task's executor.
     */
    public static void sendCodesForTest(String verificationId) {
        List<AuthTask> pending;
        synchronized (PENDING) {
            pending = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (AuthTask task : pending) {
            for (Object callback : new ArrayList<Object>(task.callbackList)) {
                task.executor.execute(() -> ((StatusCallback) callback).onCodeSent(verificationId));
            }
        }
    }
}
