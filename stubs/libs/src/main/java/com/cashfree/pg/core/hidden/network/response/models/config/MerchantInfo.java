// Stand-in for the Cashfree payment SDK's internal MerchantInfo (who is paid).
package com.cashfree.pg.core.hidden.network.response.models.config;

public class MerchantInfo {
    private final String merchantName;

    public MerchantInfo(String merchantName) {
        this.merchantName = merchantName;
    }
}
