/*
 * Answers the payment SDK's network-availability check. `kind` chooses the source: 0 and 1 ask
 * `NetworkUtils` using the application context, 2 delegates to the SDK's native payment service,
 * and any other value asks `NetworkUtils` with the stored context.
 */
package app.checkout;

import android.content.Context;

import com.cashfree.pg.ui.api.CFNativePaymentService;

import netutil.NetworkUtils;

public final class NetworkConnectivityChecker implements com.cashfree.pg.network.d_2 {
    public final Context context;
    public final int kind;

    public NetworkConnectivityChecker(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // com.cashfree.pg.network.d_2
    public final boolean isNetworkConnected() {
        switch (this.kind) {
            case 0:
                return NetworkUtils.isConnected(this.context.getApplicationContext());
            case 1:
                return NetworkUtils.isConnected(this.context.getApplicationContext());
            case 2:
                return CFNativePaymentService.a(this.context);
            default:
                return NetworkUtils.isConnected(this.context);
        }
    }
}
