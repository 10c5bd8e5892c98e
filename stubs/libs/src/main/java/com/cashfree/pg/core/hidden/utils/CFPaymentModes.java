// Stand-in for the Cashfree payment SDK's internal CFPaymentModes (the kinds of payment a checkout can offer).
package com.cashfree.pg.core.hidden.utils;

public enum CFPaymentModes {
    CARD, UPI, NB, WALLET, EMI, PAY_LATER, PAYPAL
}
