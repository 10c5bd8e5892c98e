/*
 * Opens an order screen when an order row's details text, repay icon or track icon is tapped;
 * MixedListAdapter creates one listener per view while binding type 2. The clicked view fades from
 * full to 20% opacity. An activity is then started from the adapter's context with
 * FLAG_ACTIVITY_CLEAR_TOP and the order id as the "order" extra. The order is read from
 * adapter.items at tap time, so the list must still hold an OrderSummary at the saved position.
 */
package adapter;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.TrackingActivity;
import com.valvaza.activity.shoppingactivitites.RePayment;

import model.OrderSummary;

public final class OrderActionListener implements View.OnClickListener {

    /**
     * 0 opens order details, 1 opens repayment, and any other value opens tracking.
     */
    public final int kind;

    public final MixedListAdapter adapter;

    /**
     * The position as it was when the row was bound; it is not re-read from the holder at tap
     * time.
     */
    public final int position;

    public OrderActionListener(MixedListAdapter i, int index, int state) {
        super();
        this.kind = state;
        this.adapter = i;
        this.position = index;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AlphaAnimation buttonClick2 = new AlphaAnimation(1F, 0.2F);
                v.startAnimation(buttonClick2);
                Intent s = new Intent(adapter.context, MyOrderHistoryDetailsActivity.class);
                s.putExtra("order", ((OrderSummary) adapter.items.get(position)).orderId);
                s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                adapter.context.startActivity(s);
                return;
            }
            case 1: {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.2F);
                v.startAnimation(buttonClick);
                Intent s1 = new Intent(adapter.context, RePayment.class);
                s1.putExtra("order", ((OrderSummary) adapter.items.get(position)).orderId);
                s1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                adapter.context.startActivity(s1);
                return;
            }
            default: {
                AlphaAnimation buttonClick1 = new AlphaAnimation(1F, 0.2F);
                v.startAnimation(buttonClick1);
                // Only tracking needs more than the order id; its three extra values come from the
                // same OrderSummary.
                Intent s2 = new Intent(adapter.context, TrackingActivity.class);
                s2.putExtra("order", ((OrderSummary) adapter.items.get(position)).orderId);
                s2.putExtra("awb", ((OrderSummary) adapter.items.get(position)).awbNo);
                s2.putExtra("seller", ((OrderSummary) adapter.items.get(position)).sellerId);
                s2.putExtra("seller_order", ((OrderSummary) adapter.items.get(position)).sellerOrderId);
                s2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                adapter.context.startActivity(s2);
                return;
            }
        }
    }

}
