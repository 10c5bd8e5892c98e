/*
 * Application start-up: installs a new PaymentTaskHolder as the shared instance, then reads this
 * package's signing certificates. For each certificate it computes a SHA-1 digest (also
 * Base64-encoded) and a SHA-256 digest, turning every byte into two hex digits. Any exception
 * during lookup or hashing is caught and printed, so start-up continues.
 */
package com.valvaza;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

import app.payment2.PaymentTaskHolder;

public class MyApplication extends Application {
    public static final int defaultFlag = 0;

    public static synchronized void warmUp() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The payment SDK's gateway service (its default kind holds the core and native services), which
        // PaymentActivity and RePayment reach through getInstance.
        PaymentTaskHolder.instance = new PaymentTaskHolder(0);

        // compute SHA-1 and SHA-256 digests of the signing certificates
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // The "SHA" algorithm name gives SHA-1, a 20-byte digest.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                byte[] sha1 = md.digest();
                // Flag 0 is Base64.DEFAULT.
                String something = new String(Base64.encode(sha1, 0));
                String strHexString;
                for (int i = 0; i < sha1.length; i++) {
                    // Masking with 255 drops the sign: byte -1 becomes 255 and prints "ff"; value
                    // 10 prints "a" and is padded to "0a".
                    String appendString = Integer.toHexString(sha1[i] & 255);
                    if (appendString.length() == 1) {
                        strHexString = "0" + appendString;
                    } else {
                        strHexString = appendString;
                    }

                }
            }

            for (Signature signature : info.signatures) {
                // Same hex formatting as above, over a 32-byte SHA-256 digest.
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(signature.toByteArray());
                byte[] sha1 = md.digest();
                String strHexString;
                for (int i = 0; i < sha1.length; i++) {
                    String appendString = Integer.toHexString(sha1[i] & 255);
                    if (appendString.length() == 1) {
                        strHexString = "0" + appendString;
                    } else {
                        strHexString = appendString;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
