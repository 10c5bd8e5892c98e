// Stand-in for the Cashfree payment SDK's internal FeatureConfig (the checkout's switches).
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.ArrayList;
import java.util.List;

public class FeatureConfig {
    /** Which UPI apps come first and which are left out. */
    public static class PaymentModeConfig {
        private final List<String> upiPriorityApps = new ArrayList<>();
        private final List<String> upiBlacklistedApps = new ArrayList<>();

        public List<String> getUpiPriorityApps() {
            return upiPriorityApps;
        }

        public List<String> getUpiBlacklistedApps() {
            return upiBlacklistedApps;
        }
    }

    private final PaymentModeConfig paymentModeConfig = new PaymentModeConfig();

    public PaymentModeConfig getPaymentModeConfig() {
        return paymentModeConfig;
    }
}
