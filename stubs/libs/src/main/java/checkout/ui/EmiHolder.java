// Stand-in for the Cashfree checkout UI's EMI section (the screen, its EMI options and order), under the name the code uses (checkout.ui.EmiHolder).
package checkout.ui;

import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.List;

public class EmiHolder {
    public CashfreeNativeCheckoutActivity activity;
    public List emiOptions;
    public OrderDetails orderDetails;
}
