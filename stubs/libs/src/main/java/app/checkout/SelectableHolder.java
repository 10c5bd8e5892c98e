// Stand-in for the Cashfree checkout UI's interface of a selectable option row, under the name the code uses (app.checkout.SelectableHolder).
package app.checkout;

public interface SelectableHolder {
}
