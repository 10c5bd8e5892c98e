/*
 * Receives verification polling results from the SDK and moves each onto the UI thread as a
 * `MainThreadTask`. Completion queues the reveal animation (type 1) and failure queues the
 * failed-status handling (type 0).
 */
package app.checkout;

import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class PaymentPollingListener implements PaymentVerificationDAO.PollingListener {
    public final PaymentDialog dialog;
    public final CFDropCheckoutPayment payment;

    public PaymentPollingListener(PaymentDialog paymentDialog, CFDropCheckoutPayment cFDropCheckoutPayment) {
        this.dialog = paymentDialog;
        this.payment = cFDropCheckoutPayment;
    }

    @Override
    public final void onComplete() {
        ThreadUtil.runOnUIThread(new MainThreadTask(this, this.payment, 1));
    }

    @Override
    public final void onFail() {
        ThreadUtil.runOnUIThread(new MainThreadTask(this, this.payment, 0));
    }

    /**
     * Pending results change nothing, so the dialog and its timers keep running until completion,
     * failure or timeout.
     */
    @Override
    public final void onPending() {
    }
}
