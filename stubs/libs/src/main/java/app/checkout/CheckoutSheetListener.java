// Stand-in for the Cashfree checkout UI's listener of the payment bottom sheet, under the name the code uses (app.checkout.CheckoutSheetListener).
package app.checkout;

public interface CheckoutSheetListener {
}
