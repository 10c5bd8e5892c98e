// Stand-in for the Cashfree payment SDK's CFNativePaymentService (drop-in and UPI-intent checkout): answers every payment as not paid.
package com.cashfree.pg.ui.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

public final class CFNativePaymentService {
    private static CFNativePaymentService instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CFCheckoutResponseCallback callback;

    private CFNativePaymentService() {
    }

    public static synchronized CFNativePaymentService getInstance() {
        if (instance == null) {
            instance = new CFNativePaymentService();
        }
        return instance;
    }

    /** Whether the device has a connected network (called by its shrunk name). */
    public static boolean a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setCallback(CFCheckoutResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, which opens its checkout screens, this stub shows no screen and ignores the
     * context, passing the payment straight to CFCorePaymentGatewayService.answer.
     */
    public void doPayment(Context context, CFDropCheckoutPayment payment) {
        CFCorePaymentGatewayService.answer(mainHandler, callback, payment);
    }

    public void doPayment(Context context, CFUPIIntentCheckoutPayment payment) {
        CFCorePaymentGatewayService.answer(mainHandler, callback, payment);
    }
}
