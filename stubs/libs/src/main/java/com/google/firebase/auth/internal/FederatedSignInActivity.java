// Stand-in for Firebase Auth's FederatedSignInActivity (com.google.firebase:firebase-auth, not served): h finishes the pending operation, g the one pending.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class FederatedSignInActivity extends Activity {
    public static Object g;

    public void h() {
    }
}
