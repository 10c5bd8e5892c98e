// Stand-in for the Cashfree payment SDK's PaymentMode (how one payment is made).
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    CARD, NET_BANKING, WALLET, PAY_LATER, UPI_INTENT, UPI_COLLECT, QR_CODE, EMI, PAYPAL
}
