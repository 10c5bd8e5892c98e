// Stand-in for the Cashfree payment SDK's CFPaymentGatewayService (the app's entry point): hands each payment to the core or native stand-in, which answer it as not paid.
package com.cashfree.pg.api;

import android.content.Context;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

public final class CFPaymentGatewayService {
    private static CFPaymentGatewayService instance;

    private CFPaymentGatewayService() {
    }

    public static synchronized CFPaymentGatewayService getInstance() {
        if (instance == null) {
            instance = new CFPaymentGatewayService();
        }
        return instance;
    }

    /** Both services get the callback, since either may run the payment. */
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        CFCorePaymentGatewayService.getInstance().setCheckoutCallback(callback);
        CFNativePaymentService.getInstance().setCallback(callback);
    }

    public void doPayment(Context context, CFPayment payment) {
        if (payment instanceof CFDropCheckoutPayment) {
            CFNativePaymentService.getInstance().doPayment(context, (CFDropCheckoutPayment) payment);
        } else if (payment instanceof CFUPIIntentCheckoutPayment) {
            CFNativePaymentService.getInstance().doPayment(context, (CFUPIIntentCheckoutPayment) payment);
        } else {
            CFCorePaymentGatewayService.getInstance().doPayment(context, payment);
        }
    }
}
