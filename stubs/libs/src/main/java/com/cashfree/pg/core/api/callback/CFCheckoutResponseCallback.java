// Stand-in for the Cashfree payment SDK's CFCheckoutResponseCallback (how a payment's outcome reaches the app).
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CFCheckoutResponseCallback {
    void onPaymentVerify(String orderId);

    void onPaymentFailure(CFErrorResponse error, String orderId);
}
