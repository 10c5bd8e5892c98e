// Stand-in for the Cashfree checkout's saved payment methods (handed to its list), under the shrunk name com.cashfree.pg.ui.hidden.checkout.k_2 the code uses.
package com.cashfree.pg.ui.hidden.checkout;

import java.util.ArrayList;

public class k_2 extends ArrayList<Object> {
}
