// Stand-in for the Cashfree payment SDK's internal LinearLayoutManagerWrapper (a vertical or horizontal list layout).
package com.cashfree.pg.ui.hidden.checkout.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    /** orientation: 0 horizontal, 1 vertical; the context is not needed to lay out rows. */
    public LinearLayoutManagerWrapper(int orientation) {
        super(null, orientation, false);
    }
}
