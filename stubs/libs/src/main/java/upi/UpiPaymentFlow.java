// Stand-in for the Cashfree checkout UI's UPI flow (holds the UPI dialog's holder), under the name the code uses (upi.UpiPaymentFlow).
package upi;

public class UpiPaymentFlow {
    public Object holder;
}
