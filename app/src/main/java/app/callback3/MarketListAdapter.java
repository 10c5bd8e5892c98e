/*
 * Shows the "name" entry of each HashMap in the list as a row on a MarketActivity screen and
 * tracks one selected row. Each bind attaches a ClickActionHandler with the row position, case
 * number 0 and this adapter, then colours the row from selectedPosition and previousPosition. A
 * second tap on the picked row clears both the local selection and AppState.selectedPosition,
 * while a first tap highlights the row and stores its position. In mode 2, clearing also resets
 * the activity's sortOrder and priceFilter.
 */
package app.callback3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppState;

import com.valvaza.R;
import com.valvaza.activity.MarketActivity;

import app.ui.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.HashMap;

public final class MarketListAdapter extends RecyclerView.Adapter {
    
    public final MarketActivity activity;
    /**
     * Elements must be HashMap<String, String>; the cast is only checked at bind time.
     */
    public final ArrayList items;
    public final int mode;
    /**
     * -1 means no row selected. It is compared with previousPosition, the row selected before the
     * last tap, so tapping the same row again clears it.
     */
    public int selectedPosition = -1;
    public int previousPosition = -1;
    
    public MarketListAdapter(MarketActivity host, ArrayList itemList, int i) {
        super();
        this.activity = host;
        this.items = itemList;
        this.mode = i;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = ViewUtils.inflate(parent, R.layout.row_catering_type, parent, false);
        TitleRowHolder holder = new TitleRowHolder(row);
        holder.titleView = (TextView) row.findViewById(R.id.outletTitle);
        holder.rowLayout = (LinearLayout) row.findViewById(R.id.menuLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleRowHolder viewHolder = (TitleRowHolder) holder;
        viewHolder.titleView.setText(((HashMap<String, String>) items.get(position)).get("name"));
        viewHolder.rowLayout.setOnClickListener(new ClickActionHandler(position, 0, this));

        // Example: selectedPosition 4 with previousPosition 4 clears the selection when row 4 is
        // bound. With previousPosition 1, row 4 turns signupred and AppState.selectedPosition
        // becomes 4. Every other row is repainted checkoutcolor on each bind, so recycled views
        // lose an old highlight.
        if (selectedPosition == position) {
            if (previousPosition == selectedPosition) {
                AppState.selectedPosition = -1;
                selectedPosition = -1;
                viewHolder.rowLayout.setBackgroundColor(activity.getResources().getColor(R.color.checkoutcolor));

                // In other modes the activity keeps its sort and price values when the selection
                // is cleared.
                if (mode == 2){
                    activity.sortOrder = "0";
                    activity.priceFilter = "0";
                }

            } else {
                AppState.selectedPosition = selectedPosition;
                viewHolder.rowLayout.setBackgroundColor(activity.getResources().getColor(R.color.signupred));
            }
        } else {
            viewHolder.rowLayout.setBackgroundColor(activity.getResources().getColor(R.color.checkoutcolor));
        }
    }
}
