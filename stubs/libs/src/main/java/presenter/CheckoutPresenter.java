// Stand-in for the Cashfree checkout screen's presenter, under the name presenter.CheckoutPresenter the code uses: starts the payment with the method picked, which the stand-in answers as not paid.
package presenter;

import android.app.Activity;

import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.api.CFNativePaymentService;

/**
 * p, q and s (their shrunk names) start a payment with a bank, a pay-later option and a wallet;
 * taskHolder is the payment service the screen runs on.
 */
public class CheckoutPresenter {
    public final Activity activity;
    public Object taskHolder;

    public CheckoutPresenter(Activity activity) {
        this.activity = activity;
    }

    public void p(PaymentInitiationData data) {
        start(data);
    }

    public void q(PaymentInitiationData data) {
        start(data);
    }

    public void r(PaymentInitiationData data) {
        start(data);
    }

    public void s(PaymentInitiationData data) {
        start(data);
    }

    private void start(PaymentInitiationData data) {
        CFPersistence.getInstance().setPaymentInitiationData(data);
        CFNativePaymentService.getInstance().doPayment(activity, K1.a_2.b.a());
    }
}
