// Stand-in for the Cashfree checkout UI's tag of a bank or wallet option (code, logo, name), under the name the code uses (checkout.ui.PaymentOptionTag).
package checkout.ui;

public class PaymentOptionTag {
    public final int code;
    public final String imageUrl;
    public final String name;

    public PaymentOptionTag(int code, String imageUrl, String name) {
        this.code = code;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
