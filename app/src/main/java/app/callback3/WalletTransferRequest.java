/*
 * Volley POST string request for the shop-wallet screen, with the form chosen by which constructor
 * is called. One posts only the token to the transfer-rate endpoint. The other posts the token and
 * the entered amount to the transfer endpoint. getParams reads the amount field when Volley builds
 * the body, not at construction.
 */
package app.callback3;

import com.valvaza.activity.TransferShopWallet;

import java.util.HashMap;

import app.ui.ViewUtils;

import com.android.volley.toolbox.StringRequest;

import app.callbacks.CityErrorHandler;
import app.util.AppUtils;

public final class WalletTransferRequest extends StringRequest {
    public final TransferShopWallet wallet;
    public final int mode;

    public WalletTransferRequest(TransferShopWallet transferShopWallet, ResponseDispatcher responseListener, CityErrorHandler errorListener) {
        // Mode 1 sends only the token.
        super(1, "https://shop.example/app/get_point_transfer_rate", responseListener, errorListener);
        this.mode = 1;
        this.wallet = transferShopWallet;
    }

    public WalletTransferRequest(TransferShopWallet transferShopWallet, MultiCallback responseListener, CityErrorHandler errorListener) {
        super(1, "https://shop.example/app/pwallet_transfer_swallet", responseListener, errorListener);
        // Mode 0 adds the entered amount to the body.
        this.mode = 0;
        this.wallet = transferShopWallet;
    }

    @Override
    public final HashMap getParams() {
        // Mode values don't follow constructor order: 0 is the transfer, and every other value is
        // the token-only rate query.
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                TransferShopWallet transferShopWallet = this.wallet;
                hashMap.put("token", AppUtils.getToken(transferShopWallet));
                ViewUtils.putText(transferShopWallet.amountInput, hashMap, "amount");
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("token", AppUtils.getToken(this.wallet));
                return hashMap2;
        }
    }
}
