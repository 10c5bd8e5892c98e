// Stand-in for the Cashfree checkout UI's payment-verification dialog (countdown, polling, reveal), under the name the code uses (app.checkout.PaymentDialog).
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class PaymentDialog extends Dialog {
    /** Told how the verification ended. */
    public interface Callback {
        void onPVVerified(String orderId);

        void onPVFailed();

        void onPVCancelled();
    }

    public Callback callback;
    public CountDownTimer timer;
    public CountDownTimer pollingTimer;
    public View revealView;
    public TextView timerView;

    public PaymentDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }
}
