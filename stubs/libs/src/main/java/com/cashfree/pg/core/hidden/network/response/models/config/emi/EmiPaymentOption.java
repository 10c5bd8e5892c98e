// Stand-in for the Cashfree payment SDK's internal EmiPaymentOption (a bank's EMI option as the checkout lists it: one row per plan).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;

import java.util.ArrayList;
import java.util.List;

public class EmiPaymentOption {
    private final EmiOption emiOption;
    private final boolean emiPlanViewExpanded;

    public EmiPaymentOption(EmiOption emiOption, boolean emiPlanViewExpanded) {
        this.emiOption = emiOption;
        this.emiPlanViewExpanded = emiPlanViewExpanded;
    }

    public EmiOption getEmiOption() {
        return emiOption;
    }

    public boolean isEmiPlanViewExpanded() {
        return emiPlanViewExpanded;
    }

    public List<EmiDetailInfo> getEmiDetailInfo() {
        List<EmiDetailInfo> rows = new ArrayList<>();
        for (Scheme scheme : emiOption.getSchemes()) {
            rows.add(new EmiDetailInfo(EMIViewType.EMIPlan, new EmiPlan(scheme)));
        }
        return rows;
    }

    /** The list holds plan rows only, so there is no card row to take back. */
    public void resetEmiCardDetailViewAddedFlag() {
    }
}
