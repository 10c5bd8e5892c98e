// Stand-in for the Cashfree payment SDK's internal EMIViewType (a plan row or the card row of the EMI list).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public enum EMIViewType {
    EMIPlan, EMICard
}
