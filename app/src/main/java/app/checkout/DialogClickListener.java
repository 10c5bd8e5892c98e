/*
 * Handles the buttons of a saved-card sheet, with the action picked by the kind given at
 * construction. Kinds 0 and 1 only dismiss the sheet. Any other kind asks the Cashfree gateway
 * service to delete the card the sheet shows.
 */
package app.checkout;

import android.view.View;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.payment2.PaymentTaskHolder;
import presenter.CheckoutPresenter;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * SavedCardDialog wires 0 to the close icon, 1 to cancel and 2 to delete.
     */
    public final int kind;
    public final SavedCardDialog sheet;

    public DialogClickListener(SavedCardDialog sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                this.sheet.dismiss();
                return;
            default:
                SavedCardDialog savedCardDialog = this.sheet;
                // The sheet's listener must be a CashfreeNativeCheckoutActivity here, or the cast
                // throws ClassCastException; this branch does not dismiss the sheet itself.
                CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity = (CashfreeNativeCheckoutActivity) savedCardDialog.listener;
                String instrumentID = savedCardDialog.savedCard.getInstrumentID();
                CheckoutPresenter presenter = cashfreeNativeCheckoutActivity.d;
                com.cashfree.pg.ui.hidden.checkout.f_2 deleteCallback = new com.cashfree.pg.ui.hidden.checkout.f_2(cashfreeNativeCheckoutActivity, instrumentID);
                PaymentTaskHolder paymentTaskHolder = (PaymentTaskHolder) presenter.taskHolder;
                CFPayment payment = K1.a_2.b.a();
                // Wraps the presenter's existing task holder with code 13 and the callback built
                // from the activity and instrument ID, and passes this wrapper to deleteSavedCard
                // as its callback.
                PaymentTaskHolder paymentTaskHolder2 = new PaymentTaskHolder(paymentTaskHolder, 13, deleteCallback);
                CFCorePaymentGatewayService.getInstance().deleteSavedCard(payment.getCfSession(), instrumentID, paymentTaskHolder2);
                return;
        }
    }
}
