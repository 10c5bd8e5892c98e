// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not served): signs nobody in by itself; a test may complete a pending sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.ApiError;
import authapi.AuthApiClient;
import authinternal.TokenState;

/**
 * Members by the shrunk names the code uses: a is the app, e the client calls go through, f the
 * signed-in user's token state, i the language code sent with phone verifications; a(credential)
 * signs in with a credential, b() signs out.
 */
public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private static final List<TaskCompletionSource<AuthResult>> PENDING = new ArrayList<>();

    public final FirebaseApp a;
    public final AuthApiClient e = new AuthApiClient();
    public TokenState f;
    public String i;

    private FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    /** Signs in with the credential: the task stays pending until a test completes it. */
    public Task<AuthResult> a(ApiError credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        synchronized (PENDING) {
            PENDING.add(source);
        }
        return source.getTask();
    }

    /** Signs the user out; nobody is signed in here, so only the token state goes. */
    public void b() {
        f = null;
    }

    /**
     * For tests only: ends every pending sign-in, as signed in (success) or as refused with an
     * invalid-credentials error.
     */
    public static void completeSignInsForTest(boolean success) {
        List<TaskCompletionSource<AuthResult>> pending;
        synchronized (PENDING) {
            pending = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (TaskCompletionSource<AuthResult> source : pending) {
            if (success) {
                source.setResult(new AuthResult());
            } else {
                source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The verification code is not valid."));
            }
        }
    }
}
