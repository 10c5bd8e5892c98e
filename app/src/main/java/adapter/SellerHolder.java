/*
 * Caches a row's title, name, logo, container layout and nested RecyclerView; the constructor sets
 * none of them, so the creating code must assign them.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class SellerHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextView nameView;

    public ImageView logoView;

    public LinearLayout container;

    public RecyclerView listView;

    public SellerHolder(View itemView) {
        super(itemView);
    }

}
