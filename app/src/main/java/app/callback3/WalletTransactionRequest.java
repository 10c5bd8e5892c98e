/*
 * POSTs a token-authenticated wallet query for TypesEarningActivity. The chosen constructor, told
 * apart only by the listener type it accepts, fixes both the endpoint and which form fields
 * getParams sends.
 */
package app.callback3;

import com.valvaza.activity.TypesEarningActivity;

import app.callbacks.CityErrorHandler;
import app.util.AppUtils;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

/**
 * The constructor used fixes i: the passbook constructor sets 0 and the wallet-transaction
 * constructor sets 1.
 */
public final class WalletTransactionRequest extends StringRequest {
    public final int i;

    public final TypesEarningActivity activity1;

    public WalletTransactionRequest(TypesEarningActivity dayPlanActivity, CallbackDispatcher2 taskCategoryActivity, CityErrorHandler errorListener) {
        // Paired with i = 1, so this wallet-transaction request also sends wallet_type alongside
        // the token.
        super(1, "https://app-backend.example/app/get_wallet_transaction", taskCategoryActivity, errorListener);
        i = 1;
        this.activity1 = dayPlanActivity;
    }

    @Override
    public final HashMap getParams() {
        // Variant 0 sends only the token. Other variants also send the activity's earning type as
        // wallet_type.
        int variant = i;
        TypesEarningActivity typesEarningActivity = this.activity1;
        switch (variant) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppUtils.getToken(typesEarningActivity));
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("token", AppUtils.getToken(typesEarningActivity));
                // The wallet_type value is the activity's walletId field as it stands when
                // getParams runs, so a change made on the activity before sending is picked up.
                hashMap2.put("wallet_type", typesEarningActivity.walletId);
                return hashMap2;
        }
    }

    public WalletTransactionRequest(TypesEarningActivity typesEarningActivity, CallbackDispatcher taskCategoryActivity, CityErrorHandler errorListener) {
        // Paired with i = 0, so the passbook request sends only the token.
        super(1, "https://app-backend.example/app/passbook", taskCategoryActivity, errorListener);
        i = 0;
        this.activity1 = typesEarningActivity;
    }
}
