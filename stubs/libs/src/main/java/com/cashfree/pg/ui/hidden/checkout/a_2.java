// Stand-in for the Cashfree checkout's order-summary callback, under the shrunk name com.cashfree.pg.ui.hidden.checkout.a_2 the code uses.
package com.cashfree.pg.ui.hidden.checkout;

public interface a_2 {
}
