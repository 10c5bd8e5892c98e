// Stand-in for Cashfree payment SDK's Cashfree drop-checkout config response listener (captures the service, the enabled modes and a J1.a_2 callback), under its shrunk name p2.k_2 (internals as used here).
package p2;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import java.util.LinkedHashSet;

public class k_2 implements com.cashfree.pg.core.hidden.network.IConfigResponseListener {
    public final Object service;
    public final LinkedHashSet enabledModes;
    public final J1.a_2 callback;

    public k_2(Object service, LinkedHashSet enabledModes, J1.a_2 callback) {
        this.service = service;
        this.enabledModes = enabledModes;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ConfigResponse response) {
    }

    @Override
    public void onFailure(CFErrorResponse error) {
    }
}
