// Stand-in for the Cashfree payment SDK's CFUPIIntentCheckoutPayment (a payment made through a UPI app).
package com.cashfree.pg.ui.api.upi.intent;

import com.cashfree.pg.core.api.base.CFPayment;

public class CFUPIIntentCheckoutPayment extends CFPayment {
}
