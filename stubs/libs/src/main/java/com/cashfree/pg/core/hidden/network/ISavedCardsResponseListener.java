// Stand-in for the Cashfree payment SDK's internal ISavedCardsResponseListener.
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface ISavedCardsResponseListener {
    void onSuccess(SavedCardsResponse response);

    void onFailure(CFErrorResponse error);
}
