/*
 * After the payment dialog's reveal animation ends, waits one second and then runs a `DelayedTask`
 * (kind 3) with the payment. Posting through the reveal view runs the task on the UI thread.
 */
package app.checkout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import handlers.DelayedTask;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final PaymentDialog dialog;
    public final CFDropCheckoutPayment payment;

    public RevealAnimatorListener(PaymentDialog paymentDialog, CFDropCheckoutPayment cFDropCheckoutPayment) {
        this.dialog = paymentDialog;
        this.payment = cFDropCheckoutPayment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.dialog.revealView.postDelayed(new DelayedTask(this, 3, this.payment), 1000L);
    }
}
