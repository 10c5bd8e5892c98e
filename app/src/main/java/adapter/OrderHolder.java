/*
 * Caches an order row's text views, product and status images, reorder and track buttons and two
 * layouts. The constructor only passes the row view up, so each field stays null until the code
 * that creates the holder assigns it.
 */
package adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderHolder extends RecyclerView.ViewHolder {

    public TextView statusView;

    public TextView dateView;

    public TextView deliveryView;

    public TextView totalView;

    public TextView sellerView;

    public TextView paymentView;

    public ImageView productImage;

    public ImageView statusIcon;

    public Button reorderButton;

    public Button trackButton;

    public LinearLayout detailLayout;

    public LinearLayout actionLayout;

    public OrderHolder(View itemView) {
        super(itemView);
    }

}
