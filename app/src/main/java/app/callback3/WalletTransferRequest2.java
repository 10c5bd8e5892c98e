/*
 * Volley POST request for the wallet transfer screen, with the constructor's listener type
 * choosing the endpoint and mode. A CallbackDispatcher builds a transfer to swallet_transfer,
 * sending the token, the amount held in photoUrl, the sender's stored mobile and the recipient
 * mobile from amountInput; a CallbackDispatcher2 builds a name lookup to get_name_by_phone,
 * sending only the token and the mobile.
 */
package app.callback3;

import com.valvaza.activity.Wallet_Wallet_Transfer;

import com.android.volley.toolbox.StringRequest;
import app.callbacks.CityErrorHandler;
import app.util.AppUtils;
import app.ui.ViewUtils;

import java.util.HashMap;

public final class WalletTransferRequest2 extends StringRequest {
    public final int mode;
    public final Wallet_Wallet_Transfer transfer;

    public WalletTransferRequest2(Wallet_Wallet_Transfer wallet_Wallet_Transfer, CallbackDispatcher callbackDispatcher, CityErrorHandler errorHandler) {
        super(1, "https://shop.example/api/swallet_transfer", callbackDispatcher, errorHandler);
        this.mode = 0;
        this.transfer = wallet_Wallet_Transfer;
    }

    @Override
    public final HashMap getParams() {
        HashMap hashMap;
        // Values are read from the activity when Volley asks for the parameters, not when the
        // request is built.
        switch (this.mode) {
            case 0:
                hashMap = new HashMap();
                Wallet_Wallet_Transfer wallet_Wallet_Transfer = this.transfer;
                hashMap.put("token", AppUtils.getToken(wallet_Wallet_Transfer));
                hashMap.put("amount", wallet_Wallet_Transfer.photoUrl);
                hashMap.put("s_mobile", AppUtils.getMobile(wallet_Wallet_Transfer));
                hashMap.put("mobile", wallet_Wallet_Transfer.amountInput.getText().toString().trim());
                break;
            default:
                hashMap = new HashMap();
                Wallet_Wallet_Transfer wallet_Wallet_Transfer2 = this.transfer;
                hashMap.put("token", AppUtils.getToken(wallet_Wallet_Transfer2));
                // Here the mobile is added through ViewUtils.putText rather than read and trimmed
                // inline as mode 0 does.
                ViewUtils.putText(wallet_Wallet_Transfer2.amountInput, hashMap, "mobile");
                break;
        }
        return hashMap;
    }

    public WalletTransferRequest2(Wallet_Wallet_Transfer wallet_Wallet_Transfer, CallbackDispatcher2 callbackDispatcher2, CityErrorHandler cityErrorListener) {
        super(1, "https://shop.example/api/get_name_by_phone", callbackDispatcher2, cityErrorListener);
        this.mode = 1;
        this.transfer = wallet_Wallet_Transfer;
    }
}
