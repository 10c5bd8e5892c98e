// Stand-in for the Cashfree checkout UI's UPI payment session (the payment under way and who starts it), under the name the code uses (session.UpiSession).
package session;

import com.cashfree.pg.core.api.base.CFPayment;

public class UpiSession {
    /** Starts a payment; the checkout answers it as not paid. */
    public interface Listener {
        void onPaymentInitiate(CFPayment payment);
    }

    public CFPayment payment;
    public Listener listener;
}
