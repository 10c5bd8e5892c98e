// Stand-in for the Cashfree payment SDK's internal PaymentVerificationDAO (asks whether a payment went through); only its listener is used.
package com.cashfree.pg.core.hidden.dao;

public class PaymentVerificationDAO {
    /** Told how checking a payment's status ended. */
    public interface PollingListener {
        void onComplete();

        void onFail();

        void onPending();
    }
}
