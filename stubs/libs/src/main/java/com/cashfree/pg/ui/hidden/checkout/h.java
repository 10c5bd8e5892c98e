// Stand-in for a small map the code builds under the shrunk name com.cashfree.pg.ui.hidden.checkout.h (an array-backed map, given its starting capacity).
package com.cashfree.pg.ui.hidden.checkout;

import java.util.HashMap;

public class h extends HashMap<Object, Object> {
    public h(int capacity) {
        super(Math.max(capacity, 1));
    }
}
