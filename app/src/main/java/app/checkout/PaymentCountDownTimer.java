/*
 * Counts down the payment dialog's time limit, writing the remaining time as mm:ss into its timer
 * view on every tick. When time runs out it shows 00:00, reports failure through the dialog's
 * callback and dismisses the dialog.
 */
package app.checkout;

import android.os.CountDownTimer;

import java.util.Locale;

public final class PaymentCountDownTimer extends CountDownTimer {
    public final PaymentDialog dialog;

    public PaymentCountDownTimer(PaymentDialog paymentDialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = paymentDialog;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        PaymentDialog paymentDialog = this.dialog;
        paymentDialog.timerView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, 0));
        paymentDialog.callback.onPVFailed();
        paymentDialog.dismiss();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        PaymentDialog paymentDialog = this.dialog;
        // Minutes are total whole minutes and seconds are the remainder: 125000 ms gives 2 and 5,
        // shown as "02:05". Minutes are not capped, so 3600000 ms shows "60:00".
        paymentDialog.timerView.setText(String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf((int) (millisUntilFinished / 60000)), Integer.valueOf((int) ((millisUntilFinished / 1000) % 60))));
    }
}
