// Stand-in for the Cashfree payment SDK's UPI-intent checkout holder (the screen it serves), under the name payment.SeamlessHolder the code uses.
package payment;

public class SeamlessHolder {
    public com.cashfree.pg.ui.hidden.seamless.SeamlessUpiActivity activity;
}
