// Stand-in for the Cashfree payment SDK's internal ConfigRepo: no payment service is reached, so asking for an order's configuration fails.
package com.cashfree.pg.core.hidden.repo;

import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.IConfigResponseListener;
import com.cashfree.pg.network.d_2;

import java.util.concurrent.ExecutorService;

public class ConfigRepo {
    public final ExecutorService executor;
    public final d_2 network;
    private String paymentModes;

    public ConfigRepo(ExecutorService executor, d_2 network) {
        this.executor = executor;
        this.network = network;
    }

    public void setPaymentModes(String paymentModes) {
        this.paymentModes = paymentModes;
    }

    public String getPaymentModes() {
        return paymentModes;
    }

    /**
     * Unlike the SDK's repository, which fetches the order's configuration over the network, this
     * stub ignores the payment and always posts onFailure to the main thread.
     */
    public void getConfigData(CFPayment payment, IConfigResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailure(new CFErrorResponse("FAILED", "config_unavailable", "The payment service cannot be reached.")));
    }
}
