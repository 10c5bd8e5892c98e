/*
 * Binds one list to rows built from the same row layout, in one of three styles picked by
 * listType. Modes 0 and 1 show the name of each ProductItem on a MarketActivity host, and any
 * other mode shows the "name" entry of HashMap rows on a ShopCategoryActivity host. Each bind
 * attaches a ClickActionHandler that carries the row position, a case number (1, 2 or 3) and this
 * adapter, then colours the row from selectedPosition and previousPosition. Clearing a selection
 * resets a field on the host, and picking a row writes its position to AppState.selectedPosition.
 * The host must be the class its mode casts to, or binding throws ClassCastException.
 */
package app.callback3;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.ItemViewHolder;
import app.util.AppState;

import com.valvaza.R;
import com.valvaza.activity.MarketActivity;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;

import app.ui.ViewUtils;
import androidx.appcompat.app.AppCompatActivity;
import model.ProductItem;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.HashMap;

public final class BannerAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied. The element type depends on listType: ProductItem for modes
     * 0 and 1, HashMap<String, String> otherwise. A mismatch only fails at the cast in
     * onBindViewHolder.
     */
    public final ArrayList items;
    /**
     * Picks both the holder class in onCreateViewHolder and the branch in onBindViewHolder.
     * Because it is final, every holder this adapter creates matches the branch that later binds
     * it.
     */
    public final int listType;
    /**
     * Cast to MarketActivity in modes 0 and 1 and to ShopCategoryActivity otherwise. The cast is
     * used both for colour lookups and to reset the host's selection and filter fields.
     */
    public final AppCompatActivity host;
    /**
     * Row picked in this adapter; -1 means none. It is compared with previousPosition, the row
     * picked before the last tap, so a second tap on the same row clears the selection.
     */
    public int selectedPosition = -1;
    /**
     * Only read in this class, never written here.
     */
    public int previousPosition = -1;
    
    public BannerAdapter(AppCompatActivity caller, ArrayList list, int type) {
        super();
        this.listType = type;
        this.host = caller;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // All three modes return the full list size, so the row count does not depend on listType.
        return switch (listType) {
            case 0 -> items.size();
            case 1 -> items.size();
            default -> items.size();
        };
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every mode inflates the same layout and looks up the same view ids; modes differ only in
        // holder class and field names. viewType is not used, so the holder type follows listType
        // alone.
        return switch (listType) {
            case 0 -> {
                View row = ViewUtils.inflate(parent, R.layout.row_catering_type, parent, false);
                DetailRowHolder holder = new DetailRowHolder(row);
                holder.detailView = (TextView) row.findViewById(R.id.outletTitle);
                holder.detailLayout = (LinearLayout) row.findViewById(R.id.menuLayout);
                yield holder;
            }

            case 1 -> {
                View row = ViewUtils.inflate(parent, R.layout.row_catering_type, parent, false);
                StyledItemViewHolder holder = new StyledItemViewHolder(row);
                holder.titleView = (TextView) row.findViewById(R.id.outletTitle);
                TextView distanceView = (TextView) row.findViewById(R.id.outletDistance);
                holder.container = (LinearLayout) row.findViewById(R.id.menuLayout);
                yield holder;
            }

            default -> {
                View row = ViewUtils.inflate(parent, R.layout.row_catering_type, parent, false);
                ItemViewHolder holder = new ItemViewHolder(row);
                holder.titleView = (TextView) row.findViewById(R.id.outletTitle);
                holder.itemLayout = (LinearLayout) row.findViewById(R.id.menuLayout);
                yield holder;
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (listType) {
            case 0 -> {
                DetailRowHolder viewHolder = (DetailRowHolder) holder;
                viewHolder.detailView.setText(((ProductItem) items.get(position)).name);
                // The listener is rebuilt on every bind so it carries the row's current position.
                // Case number 1 goes with mode 0.
                viewHolder.detailLayout.setOnClickListener(new ClickActionHandler(position, 1, this));

                // If the tap was on the row already picked, the selection is cleared:
                // selectedPosition and AppState go to -1, selectedCategoryId to "-1", and the
                // row turns white. Otherwise AppState records the position and the row is
                // highlighted. A rebind without a tap leaves the selection as it is.
                if (selectedPosition == position) {
                    // Example: with selectedPosition 2 and previousPosition 2, binding row 2
                    // clears the selection. With previousPosition 0, row 2 is coloured signupred
                    // and AppState.selectedPosition becomes 2.
                    if (previousPosition == selectedPosition) {
                        AppState.selectedPosition = -1;
                        selectedPosition = -1;
                        ((MarketActivity)host).selectedCategoryId = "-1";
                        viewHolder.detailLayout.setBackgroundColor(((MarketActivity)host).getResources().getColor(R.color.white));
                    } else {
                        AppState.selectedPosition = selectedPosition;
                        viewHolder.detailLayout.setBackgroundColor(((MarketActivity)host).getResources().getColor(R.color.signupred));
                    }
                } else {
                    // Every unselected row is painted white on each bind, which also removes a
                    // highlight left on a recycled holder.
                    viewHolder.detailLayout.setBackgroundColor(((MarketActivity)host).getResources().getColor(R.color.white));
                }
            }
            case 1 -> {
                StyledItemViewHolder viewHolder = (StyledItemViewHolder) holder;
                viewHolder.titleView.setText(((ProductItem) items.get(position)).name);

                // flag sets the title style. "Y" gives 14sp normal text with a 50px left margin;
                // "N" gives 15sp bold text with no margin. Any other flag keeps whatever size and
                // params the recycled view last had, and a null flag throws NullPointerException.
                if (((ProductItem) items.get(position)).flag.equalsIgnoreCase("Y")) {
                    viewHolder.titleView.setTextSize(14);

                    // Fresh params are set on every bind, so a recycled row does not keep the
                    // other flag's margin.
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(50, 0, 0, 0);
                    viewHolder.titleView.setLayoutParams(layoutParams1);
                    viewHolder.titleView.setTypeface(null, Typeface.NORMAL);

                } else if (((ProductItem) items.get(position)).flag.equalsIgnoreCase("N")) {
                    viewHolder.titleView.setTextSize(15);

                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    viewHolder.titleView.setLayoutParams(layoutParams1);
                    viewHolder.titleView.setTypeface(null, Typeface.BOLD);
                }

                // Case number 2 goes with mode 1. Selection works as in mode 0, except that
                // clearing resets selectedMenuId and the unselected colour is checkoutcolor.
                viewHolder.container.setOnClickListener(new ClickActionHandler(position, 2, this));

                if (selectedPosition == position) {
                    if (previousPosition == selectedPosition) {
                        AppState.selectedPosition = -1;
                        selectedPosition = -1;
                        ((MarketActivity)host).selectedMenuId = "-1";
                        viewHolder.container.setBackgroundColor(((MarketActivity)host).getResources().getColor(R.color.checkoutcolor));
                    } else {
                        AppState.selectedPosition = selectedPosition;
                        viewHolder.container.setBackgroundColor(((MarketActivity)host).getResources().getColor(R.color.signupred));
                    }
                } else {
                    viewHolder.container.setBackgroundColor(((MarketActivity)host).getResources().getColor(R.color.checkoutcolor));
                }
            }

            default -> {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;

                // Rows in this mode are string maps keyed by "name".
                viewHolder.titleView.setText(((HashMap<String, String>) items.get(position)).get("name"));
                viewHolder.itemLayout.setOnClickListener(new ClickActionHandler(position, 3, this));

                // Clearing in this mode also resets the host's maxPrice and minPrice to "0",
                // dropping the price bounds along with the selection.
                if (selectedPosition == position) {
                    if (previousPosition == selectedPosition) {
                        AppState.selectedPosition = -1;
                        selectedPosition = -1;
                        viewHolder.itemLayout.setBackgroundColor(((ShopCategoryActivity)host).getResources().getColor(R.color.checkoutcolor));
                        ((ShopCategoryActivity)host).maxPrice = "0";
                        ((ShopCategoryActivity)host).minPrice = "0";
                    } else {
                        AppState.selectedPosition = selectedPosition;
                        viewHolder.itemLayout.setBackgroundColor(((ShopCategoryActivity)host).getResources().getColor(R.color.signupred));
                    }
                } else {
                    viewHolder.itemLayout.setBackgroundColor(((ShopCategoryActivity)host).getResources().getColor(R.color.checkoutcolor));
                }
            }
        }
    }
}
