// Stand-in for the Cashfree payment SDK's internal IEmiInfo (what an EMI list row shows).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public interface IEmiInfo {
}
