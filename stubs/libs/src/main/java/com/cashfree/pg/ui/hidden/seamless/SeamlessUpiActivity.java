// Stand-in for the Cashfree payment SDK's UPI-intent checkout screen (its own name is not in the code); fields and methods by the shrunk names the code uses.
package com.cashfree.pg.ui.hidden.seamless;

import com.cashfree.pg.core.api.ui.CoreBaseActivity;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * f: the UPI apps found, k: the order, l: the merchant, n and o: the UPI apps to put first and to
 * leave out; k() shows the apps, j(error) ends the screen with the error.
 */
public class SeamlessUpiActivity extends CoreBaseActivity {
    public ArrayList<CFUPIApp> f;
    public OrderDetails k;
    public MerchantInfo l;
    public List<String> n;
    public List<String> o;

    private final ArrayList<CFUPIApp> shown = new ArrayList<>();
    private CFErrorResponse error;

    public void k() {
        shown.clear();
        if (f == null) {
            return;
        }
        if (n != null) {
            for (CFUPIApp app : f) {
                if (n.contains(app.getAppId())) {
                    shown.add(app);
                }
            }
        }
        for (CFUPIApp app : f) {
            if (!shown.contains(app) && (o == null || !o.contains(app.getAppId()))) {
                shown.add(app);
            }
        }
    }

    public void j(CFErrorResponse error) {
        this.error = error;
        finish();
    }
}
