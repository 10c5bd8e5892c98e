/*
 * Bottom-sheet dialog for the order summary. It holds the items, theme, order details and
 * callback, and leaves building its pay button and option list to a kind-1 DialogShowListener that
 * runs once the sheet is shown.
 */
package app.checkout;

import android.os.Bundle;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class OrderSummaryDialog extends BottomSheetDialog {
    public final ArrayList items;
    public final com.cashfree.pg.ui.hidden.checkout.a_2 callback;
    public final CFTheme theme;
    public final OrderDetails orderDetails;
    /**
     * Null until the show listener finds it in the inflated bottom container and styles it.
     */
    public MaterialButton payButton;

    public OrderSummaryDialog(CashfreeNativeCheckoutActivity nativeCheckoutActivity, ArrayList items, OrderDetails orderDetails, CFTheme theme, com.cashfree.pg.ui.hidden.checkout.a_2 callback) {
        super(nativeCheckoutActivity);
        this.items = items;
        this.callback = callback;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492982);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Set in onCreate so the listener is in place before the sheet is first shown.
        setOnShowListener(new DialogShowListener(1, this));
    }
}
