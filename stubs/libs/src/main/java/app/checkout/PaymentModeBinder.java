// Stand-in for the Cashfree checkout UI's interface of a payment-mode row, under the name the code uses (app.checkout.PaymentModeBinder).
package app.checkout;

public interface PaymentModeBinder {
}
