// Stand-in for the Cashfree checkout's saved-card UI updates, under the shrunk name com.cashfree.pg.ui.hidden.checkout.e_2 the code uses (kind 3: cards fetched, kind 4: card deleted).
package com.cashfree.pg.ui.hidden.checkout;

import android.util.Log;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;

public class e_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public e_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    /** The checkout screens are not part of this stand-in, so the update is only logged. */
    @Override
    public void run() {
        if (kind == 3) {
            Log.d("CFSavedCards", "cards fetched: " + ((SavedCardsResponse) value).getSavedCards().length);
        } else {
            Log.d("CFSavedCards", "card deleted: " + value);
        }
    }
}
