/*
 * Stops a `PaymentDialog`'s countdown timer and its polling timer when the dialog is dismissed, so
 * neither keeps firing against a dialog that is gone.
 */
package app.checkout;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentDialog dialog;

    public DialogDismissListener(PaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PaymentDialog paymentDialog = this.dialog;
        CountDownTimer countDownTimer = paymentDialog.timer;
        // Either timer may still be null if it was never started, so each is checked before
        // cancelling.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = paymentDialog.pollingTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }
}
