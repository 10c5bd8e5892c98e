// Stand-in for the Cashfree checkout UI's tag of a UPI option (collect, intent or QR), under the name the code uses (checkout.ui.PaymentOptionTagUpi).
package checkout.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentOptionTagUpi {
    public final PaymentMode paymentMode;
    /** The VPA typed for a collect payment, or the chosen app's id. */
    public final String vpa;
    public final String id;
    public final String imageRawData;
    public final String name;

    public PaymentOptionTagUpi(PaymentMode paymentMode, String vpa, String imageRawData, String name) {
        this.paymentMode = paymentMode;
        this.vpa = vpa;
        this.id = vpa;
        this.imageRawData = imageRawData;
        this.name = name;
    }
}
