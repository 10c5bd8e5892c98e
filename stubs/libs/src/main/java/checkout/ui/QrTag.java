// Stand-in for the Cashfree checkout UI's UPI option tag as the UPI sheet and order summary read it (checkout.ui.QrTag).
package checkout.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public class QrTag extends PaymentOptionTagUpi {
    public QrTag(PaymentMode paymentMode, String vpa, String imageRawData, String name) {
        super(paymentMode, vpa, imageRawData, name);
    }
}
