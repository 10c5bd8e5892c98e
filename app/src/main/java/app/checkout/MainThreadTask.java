/*
 * Runs on the UI thread the outcome of payment-verification polling that `PaymentPollingListener`
 * reports. Task type 0 records the transaction as failed, reports the order id through the
 * dialog's callback and dismisses the dialog. Any other type plays a circular reveal on the
 * dialog's reveal view, and `RevealAnimatorListener` takes over when it ends.
 */
package app.checkout;

import android.animation.Animator;
import android.view.ViewAnimationUtils;

import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class MainThreadTask implements Runnable {
    public final PaymentPollingListener listener;
    public final CFDropCheckoutPayment payment;
    public final int taskType;

    public MainThreadTask(PaymentPollingListener paymentPollingListener, CFDropCheckoutPayment cFDropCheckoutPayment, int taskType) {
        this.taskType = taskType;
        this.listener = paymentPollingListener;
        this.payment = cFDropCheckoutPayment;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                PaymentPollingListener paymentPollingListener = this.listener;
                // The failed status is stored before the callback runs, so code reacting to the
                // callback already sees it.
                CFPersistence.getInstance().setStatus(TxnState.FAILED);
                PaymentDialog paymentDialog = paymentPollingListener.dialog;
                paymentDialog.callback.onPVVerified(this.payment.getCfSession().getOrderId());
                paymentDialog.dismiss();
                return;
            default:
                PaymentDialog paymentDialog2 = this.listener.dialog;
                // The reveal is skipped if the dialog has already been dismissed, for example by
                // the countdown timer.
                if (paymentDialog2.isShowing()) {
                    int left = paymentDialog2.revealView.getLeft();
                    int right = paymentDialog2.revealView.getRight();
                    int top = paymentDialog2.revealView.getTop();
                    int max = Math.max(paymentDialog2.revealView.getWidth(), paymentDialog2.revealView.getHeight());
                    // The reveal grows from the view's centre out to its larger side. For a view
                    // spanning left 0 to right 400 and top 0 to bottom 300, the centre is (200,
                    // 150) and the end radius is 400. That exceeds the 250 needed to reach the
                    // corners, so the whole view is uncovered.
                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(paymentDialog2.revealView, (right + left) / 2, (paymentDialog2.revealView.getBottom() + top) / 2, 0.0f, max);
                    createCircularReveal.setDuration(500L);
                    createCircularReveal.addListener(new RevealAnimatorListener(paymentDialog2, this.payment));
                    // The view is made visible just before the animation starts, so it appears
                    // through the growing circle.
                    paymentDialog2.revealView.setVisibility(0);
                    createCircularReveal.start();
                    return;
                }
                return;
        }
    }
}
