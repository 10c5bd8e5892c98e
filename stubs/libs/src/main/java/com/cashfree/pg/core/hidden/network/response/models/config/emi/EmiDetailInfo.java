// Stand-in for the Cashfree payment SDK's internal EmiDetailInfo (one row of a bank's EMI list and its kind).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public class EmiDetailInfo {
    private final EMIViewType emiViewType;
    private final IEmiInfo emiInfo;

    public EmiDetailInfo(EMIViewType emiViewType, IEmiInfo emiInfo) {
        this.emiViewType = emiViewType;
        this.emiInfo = emiInfo;
    }

    public EMIViewType getEmiViewType() {
        return emiViewType;
    }

    public IEmiInfo getEmiInfo() {
        return emiInfo;
    }
}
