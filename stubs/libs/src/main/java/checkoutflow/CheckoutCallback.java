// Stand-in for the Cashfree checkout's "payment modes loaded" callback, under the name checkoutflow.CheckoutCallback the code uses.
package checkoutflow;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;

import java.util.ArrayList;

public interface CheckoutCallback {
    void onModesLoaded(ConfigResponse response, ArrayList modes);

    void onFailure(CFErrorResponse error);
}
