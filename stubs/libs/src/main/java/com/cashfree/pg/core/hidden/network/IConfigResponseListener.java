// Stand-in for the Cashfree payment SDK's internal IConfigResponseListener (told of the order's checkout configuration).
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;

public interface IConfigResponseListener {
    void onSuccess(ConfigResponse response);

    void onFailure(CFErrorResponse error);
}
