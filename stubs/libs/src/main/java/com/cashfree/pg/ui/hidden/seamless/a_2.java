// Stand-in for the Cashfree UPI-intent screen's "apps found" callback, under the shrunk name com.cashfree.pg.ui.hidden.seamless.a_2 the code uses.
package com.cashfree.pg.ui.hidden.seamless;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;

import java.util.ArrayList;

public class a_2 implements CFUPIUtil.UPIAppsCallback {
    public final SeamlessUpiActivity activity;

    public a_2(SeamlessUpiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUPIAppsFetched(ArrayList<CFUPIApp> apps) {
        activity.f = apps;
        activity.k();
    }
}
