// Stand-in for the Cashfree payment SDK's internal ConfigResponse (an order's checkout configuration).
package com.cashfree.pg.core.hidden.network.response.models;

import com.cashfree.pg.core.hidden.network.response.models.config.FeatureConfig;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;

public class ConfigResponse {
    private final OrderDetails orderDetails;
    private final MerchantInfo merchantInfo;
    private final FeatureConfig featureConfig;
    private final PaymentModes paymentModes;

    public ConfigResponse(OrderDetails orderDetails, MerchantInfo merchantInfo, FeatureConfig featureConfig, PaymentModes paymentModes) {
        this.orderDetails = orderDetails;
        this.merchantInfo = merchantInfo;
        this.featureConfig = featureConfig;
        this.paymentModes = paymentModes;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    public PaymentModes getPaymentModes() {
        return paymentModes;
    }
}
