/*
 * Click listener for the order history screen. Variant 0 animates the view and goes back. Any
 * other variant animates the view and toggles the drawer on the end edge.
 */
package app.callback3;

import app.ui.ViewUtils;
import androidx.core.view.GravityCompat;

import android.view.View;

import com.valvaza.activity.MyOrdersHistoryActivity;

public final class OrdersHistoryClickListener implements View.OnClickListener {
    // selects which click action this instance runs
    public final int variant;
    public final MyOrdersHistoryActivity activity;

    public OrdersHistoryClickListener(MyOrdersHistoryActivity myOrdersHistoryActivity, int i) {
        this.variant = i;
        this.activity = myOrdersHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                this.activity.onBackPressed();
                return;
            default:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                MyOrdersHistoryActivity myOrdersHistoryActivity = this.activity;
                // Opens the end drawer when it is closed and closes it when open. 8388613 is the
                // same end gravity as GravityCompat.END, so both calls act on one drawer.
                if (!myOrdersHistoryActivity.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    myOrdersHistoryActivity.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                } else {
                    myOrdersHistoryActivity.drawerLayout.closeDrawer(8388613);
                    return;
                }
        }
    }
}
