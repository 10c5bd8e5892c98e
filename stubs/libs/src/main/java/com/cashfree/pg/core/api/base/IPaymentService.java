// Stand-in for the Cashfree payment SDK's IPaymentService (what a payment service offers its callers).
package com.cashfree.pg.core.api.base;

import android.content.Context;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;

public interface IPaymentService {
    void doPayment(Context context, CFPayment payment) throws CFException;

    void cancelPayment();

    void setCheckoutCallback(CFCheckoutResponseCallback callback);
}
