// Stand-in for the Cashfree checkout UI's UPI option tag as the UPI sheet's "more" button carries it (checkout.ui.AddressViewHolder).
package checkout.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public class AddressViewHolder extends PaymentOptionTagUpi {
    public AddressViewHolder(PaymentMode paymentMode, String vpa, String imageRawData, String name) {
        super(paymentMode, vpa, imageRawData, name);
    }
}
