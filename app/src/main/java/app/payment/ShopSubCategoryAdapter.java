/*
 * Binds a filter list to rows that keep a single-selection highlight. The viewType field picks the
 * holder class in onCreateViewHolder and both the cast and the text source in onBindViewHolder, so
 * the two methods stay in step. Each bound row gets a ClickActionHandler built from its position,
 * an action code and this adapter. Selection lives in selectedPosition and previousPosition and is
 * copied to AppState.selectedPosition. Clearing a selection also writes back to the activity, to
 * selectedId for category rows or to minPrice and maxPrice for name rows.
 */
package app.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback3.ClickActionHandler;
import app.util.AppState;
import app.ui.ViewUtils;
import model.ProductItem;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Adapter for the sub-category screen's filter lists. viewType 0 shows Category3 rows. Any other
 * value shows HashMap rows keyed by "name". The field, not the argument passed to g, picks the
 * holder type.
 */
public final class ShopSubCategoryAdapter extends RecyclerView.Adapter
{
    /**
     * Set once in the constructor and read by every method in place of the viewType argument, so
     * one adapter instance only ever makes one kind of holder.
     */
    public final int viewType;
    public final ShopSubCategoryActivity activity;
    /**
     * Row to highlight, or -1 for none. Binding resets it to -1 when the same row is tapped twice
     * and only reads it otherwise.
     */
    public int selectedPosition = -1;
    /** The row picked before the last tap; a tap on that same row clears the selection. */
    public int previousPosition = -1;
    /**
     * Raw list. Entries must be ProductItem when viewType is 0 and HashMap otherwise, or the casts
     * in onBindViewHolder throw ClassCastException.
     */
    public final ArrayList items;
    public ShopSubCategoryAdapter(ShopSubCategoryActivity activity, ArrayList items, int viewType) {
        super();
        this.viewType = viewType;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count does not depend on viewType.
        switch (viewType) {
            case 0:
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder;
        switch (viewType) {
            case 0:
                categoryHolder = (CategoryViewHolder) holder;
                categoryHolder.nameView.setText(((ProductItem) items.get(position)).marketName);
                // A new handler is attached on every bind so that the listener carries this row's
                // current position. Code 5 marks category rows, and code 4 below marks name rows.
                ClickActionHandler clickHandler = new ClickActionHandler(position, 5, this);
                categoryHolder.itemLayout.setOnClickListener(clickHandler);
                // Clicking the selected row again clears the selection
                if (selectedPosition == position) {
                    // Reached when the selected row is bound while previousPosition already equals
                    // it. For example, tapping row 2 twice drops the selection to -1 and sets
                    // selectedId to "-1".
                    if (previousPosition == selectedPosition) {
                        activity.selectedId = "-1";
                        AppState.selectedPosition = -1;
                        selectedPosition = -1;
                        categoryHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(2131100474));
                        return;
                    } else {
                        // A fresh selection is copied to AppState so it is kept outside this
                        // adapter, and the row gets the highlight colour.
                        AppState.selectedPosition = selectedPosition;
                        categoryHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(2131099807));
                        return;
                    }
                } else {
                    // Every other row gets the plain colour, which also clears a highlight left on
                    // a recycled view.
                    categoryHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(2131100474));
                    return;
                }
            default:
                NameViewHolder nameHolder = (NameViewHolder) holder;
                nameHolder.nameView.setText((CharSequence) ((HashMap) items.get(position)).get("name"));
                ClickActionHandler clickHandler2 = new ClickActionHandler(position, 4, this);
                nameHolder.itemLayout.setOnClickListener(clickHandler2);
                // Same toggle for the price rows. Clearing the selection resets minPrice and
                // maxPrice to "0", which leaves an empty price range.
                if (selectedPosition == position) {
                    if (previousPosition == selectedPosition) {
                        AppState.selectedPosition = -1;
                        selectedPosition = -1;
                        nameHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(2131100474));
                        activity.minPrice = "0";
                        activity.maxPrice = "0";
                        return;
                    } else {
                        AppState.selectedPosition = selectedPosition;
                        nameHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(2131099807));
                        return;
                    }
                } else {
                    nameHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(2131100474));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field rather than the parameter, so the holder class always matches the
        // cast made in onBindViewHolder.
        switch (this.viewType) {
            case 0: {
                // Both row types inflate the same layout and view ids. Only the holder class
                // differs.
                View view = ViewUtils.inflate(parent, 2131493142, parent, false);
                CategoryViewHolder viewHolder = new CategoryViewHolder(view);
                viewHolder.nameView = (TextView) view.findViewById(2131297660);
                viewHolder.itemLayout = (LinearLayout) view.findViewById(2131296924);
                return viewHolder;
            }
            default: {
                View view = ViewUtils.inflate(parent, 2131493142, parent, false);
                NameViewHolder viewHolder = new NameViewHolder(view);
                viewHolder.nameView = (TextView) view.findViewById(2131297660);
                viewHolder.itemLayout = (LinearLayout) view.findViewById(2131296924);
                return viewHolder;
            }
        }
    }
}
