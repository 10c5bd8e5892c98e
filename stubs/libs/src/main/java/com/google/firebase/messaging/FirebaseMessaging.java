// Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging, not served here): a holds its auto-init state (a.h.c(): auto-init enabled).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public Holder a = new Holder();

    public static class Holder {
        public AutoInit h = new AutoInit();
    }

    public static class AutoInit {
        public boolean c() {
            return false;
        }
    }
}
