// Stand-in for the Cashfree checkout's saved-card delete callback, under the shrunk name com.cashfree.pg.ui.hidden.checkout.f_2 the code uses: the screen (b) and the card's instrument id (a).
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Activity;

public class f_2 {
    /** The instrument id of the card being deleted. */
    public final String a;
    /** The checkout screen. */
    public final Activity b;

    public f_2(Activity b, String a) {
        this.a = a;
        this.b = b;
    }
}
