// Stand-in for the Cashfree payment SDK's CFCorePaymentGatewayService: no payment is ever made; each answers as not paid.
package com.cashfree.pg.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.ISavedCardDeleteResponseListener;

/**
 * Every payment handed to this stand-in is answered on the main thread through the callback's
 * onPaymentFailure, with a CFErrorResponse, as a payment that was not completed. Only a test may
 * change that answer, through {@link #answerPaidForTest(boolean)}.
 */
public final class CFCorePaymentGatewayService {
    private static CFCorePaymentGatewayService instance;
    private static boolean paidForTest;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CFCheckoutResponseCallback callback;
    private Runnable pendingAnswer;

    private CFCorePaymentGatewayService() {
    }

    public static synchronized CFCorePaymentGatewayService getInstance() {
        if (instance == null) {
            instance = new CFCorePaymentGatewayService();
        }
        return instance;
    }

    /** For tests only: the answer every later payment gets (false, the default, is "not paid"). */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        this.callback = callback;
    }

    public void doPayment(Context context, CFPayment payment) {
        pendingAnswer = answer(mainHandler, callback, payment);
    }

    public void cancelPayment() {
        if (pendingAnswer != null) {
            mainHandler.removeCallbacks(pendingAnswer);
            pendingAnswer = null;
        }
    }

    /** No card is ever saved here, so deleting one fails. */
    public void deleteSavedCard(CFSession session, String instrumentId, ISavedCardDeleteResponseListener listener) {
        mainHandler.post(() -> listener.onFailure(new CFErrorResponse("FAILED", "card_not_found", "No saved card " + instrumentId)));
    }

    /** Posts the answer to a payment to its callback (not paid unless a test said otherwise); shared with the native service. */
    public static Runnable answer(Handler handler, CFCheckoutResponseCallback callback, CFPayment payment) {
        CFSession session = payment == null ? null : payment.getCfSession();
        String orderId = session == null ? null : session.getOrderId();
        boolean paid = paidForTest;
        Runnable reply = () -> {
            if (callback == null) {
                return;
            }
            if (paid) {
                callback.onPaymentVerify(orderId);
            } else {
                callback.onPaymentFailure(new CFErrorResponse("FAILED", "payment_failed", "Payment was not completed"), orderId);
            }
        };
        handler.post(reply);
        return reply;
    }
}
