// Stand-in for the Cashfree payment SDK's event callback, under the shrunk name com.cashfree.pg.base.b_2 the code uses.
package com.cashfree.pg.base;

public interface b_2 {
    /** Told of one event. */
    void a(Object event);
}
