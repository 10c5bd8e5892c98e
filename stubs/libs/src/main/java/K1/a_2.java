// Stand-in for the Cashfree payment SDK's holder of the drop-in checkout payment under way, under the shrunk name K1.a_2 the code uses.
package K1;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class a_2 {
    /** The one holder. */
    public static final a_2 b = new a_2();

    private CFDropCheckoutPayment payment = new CFDropCheckoutPayment();

    private a_2() {
    }

    /** The payment under way. */
    public CFDropCheckoutPayment a() {
        return payment;
    }
}
