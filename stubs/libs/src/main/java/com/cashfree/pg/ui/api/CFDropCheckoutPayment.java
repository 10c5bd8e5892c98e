// Stand-in for the Cashfree payment SDK's CFDropCheckoutPayment (a payment made in the SDK's own checkout screens).
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CFDropCheckoutPayment extends CFPayment {
    /** The kinds of payment the checkout screens may offer. */
    public static class PaymentComponent {
        private final List<CFPaymentModes> enabledPaymentModes;

        public PaymentComponent(List<CFPaymentModes> enabledPaymentModes) {
            this.enabledPaymentModes = enabledPaymentModes;
        }

        public List<CFPaymentModes> getEnabledPaymentModes() {
            return enabledPaymentModes;
        }
    }

    private PaymentComponent cfuiPaymentModes = new PaymentComponent(new ArrayList<>(Arrays.asList(CFPaymentModes.values())));

    public PaymentComponent getCfuiPaymentModes() {
        return cfuiPaymentModes;
    }
}
