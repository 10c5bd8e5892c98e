/*
 * Backs a RecyclerView of CartItem2 entries drawn in one of three styles. The style comes from the
 * viewType field, not from the per-row view type RecyclerView passes in: 0 gives colour swatches
 * in a ProductViewHolder, 1 title chips in a TitleRowHolder, and any other value title chips in a
 * TitleRowHolder2. onCreateViewHolder inflates the style's layout, and onBindViewHolder fills it
 * and attaches a ProductClickListener of type 0, 7 or 8. That listener reads and rewrites
 * selectedPosition and selectedItem, and in style 0 binding also marks the row whose name matches
 * AppState.colorName.
 */
package app.payment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvaza.R;

import java.util.ArrayList;

import adapter.TitleRowHolder;
import adapter.TitleRowHolder2;
import app.util.AppState;
import model.CartItem2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.ViewUtils;

public final class ProductAdapter extends RecyclerView.Adapter {

    // selects which of the row layouts below is used
    public final int viewType;
    /**
     * Index of the highlighted row; -1 from the two-argument constructor means none, and the
     * listener only restores an old row when this is 0 or more.
     */
    public int selectedPosition;
    /**
     * The caller's list is stored by reference, so the listener's remove and re-insert change that
     * same list.
     */
    public ArrayList<CartItem2> items;
    /**
     * The item last chosen; the listener puts it back at selectedPosition so RecyclerView rebinds
     * that row without its highlight.
     */
    public CartItem2 selectedItem;
    public AppCompatActivity context;

    /**
     * All three branches return items.size(), so items must be assigned before the adapter is
     * attached.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
            return items.size();

            case 1:
            return items.size();

            default: {
                return items.size();
            }
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        switch (viewType) {

            case 0: {
                // The cast holds because onCreateViewHolder builds a ProductViewHolder whenever
                // viewType is 0.
                ProductViewHolder viewHolder = (ProductViewHolder) holder;
                try {
                    viewHolder.label.setText(items.get(position).name);

                    ImageView view11 = viewHolder.image;
                    view11.setBackgroundResource(R.drawable.circle_bg_active);
                    view11.setImageDrawable(null);
                    // The active background's current drawable must be a GradientDrawable for this
                    // cast. Its fill comes from the item's colour string, e.g. "#3F51B5", and a
                    // string Color.parseColor rejects throws into the catch below.
                    GradientDrawable bgShape = (GradientDrawable) view11.getBackground().getCurrent();
                    bgShape.setColor(Color.parseColor(items.get(position).color));
//float topLeft, float topRight, float bottomRight, float bottomLeft
                    bgShape.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});

                    // Case-insensitive match against the stored colour name. On a match the row
                    // becomes the selection and AppState.colorName takes the row's spelling, e.g.
                    // stored "RED" with a row named "Red" leaves "Red".
                    if (AppState.colorName.equalsIgnoreCase(items.get(position).name.toLowerCase())) {

                        AppState.colorId = items.get(position).id;
                        AppState.colorName = items.get(position).name;

                        view11.setBackgroundResource(R.drawable.circle_bg_active);
                        view11.setImageDrawable(null);
                        GradientDrawable bgSha2 = (GradientDrawable) view11.getBackground().getCurrent();
                        bgSha2.setColor(Color.parseColor(items.get(position).color));
//float topLeft, float topRight, float bottomRight, float bottomLeft
                        bgSha2.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});

// update selected item and position
                        selectedItem = items.get(position);
                        selectedPosition = position;
                    }

                } catch (Exception e) {
                    // A failure here skips the rest of the styling, but the click listener below
                    // is still attached.
                    e.printStackTrace();
                }

                // The listener captures the bind-time position; its own remove and re-insert at
                // one index leave every other index unchanged.
                viewHolder.layout.setOnClickListener(new ProductClickListener(this, position, viewHolder, 0));
                break;
            }

            case 1: {
                TitleRowHolder viewHolder = (TitleRowHolder) holder;
                viewHolder.titleText.setText(items.get(position).name);
                viewHolder.titleText.setBackgroundResource(R.drawable.cart_selected_bg);
                // Type 7 routes clicks to ProductClickListener.selectItem, which highlights the
                // chip and updates the price and image shown by ProductDetailsActivity.
                ProductClickListener disabledListener = new ProductClickListener(this, position, viewHolder, 7);

                viewHolder.container.setOnClickListener(disabledListener);
                break;
            }

            default: {
                TitleRowHolder2 viewHolder = (TitleRowHolder2) holder;
                viewHolder.titleText.setText(items.get(position).name);
                int width = items.get(position).name.toLowerCase().length();

                if (width > 6) {
                    viewHolder.titleText.setBackgroundResource(R.drawable.cart_selected_bg);

                } else {
                    viewHolder.titleText.setBackgroundResource(R.drawable.cart_selected_bg);
                }

                // Type 8 reaches the listener's default branch, which checks stock and rewrites
                // the size description.
                ProductClickListener disabledListener = new ProductClickListener(this, position, viewHolder, 8);

                viewHolder.container.setOnClickListener(disabledListener);
                break;
            }


        }

    }

    /**
     * Sets only viewType; items, context and selectedItem stay null and selectedPosition stays 0
     * until assigned.
     */
    public ProductAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Fixes the third style (viewType 2) and starts with no row selected.
     */
    public ProductAdapter(AppCompatActivity context, ArrayList<CartItem2> items) {
        this.viewType = 2;
        this.selectedPosition = -1;
        this.selectedItem = new CartItem2();
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Switches on the field, not the parameter, so every row of one adapter gets the same
        // layout and holder class, which the casts in onBindViewHolder rely on.
        switch (this.viewType) {
            case 0: {
                View view = ViewUtils.inflate(parent, R.layout.product_gray_item2, parent, false);
                final ProductViewHolder viewHolder = new ProductViewHolder(view);

                viewHolder.layout = view.findViewById(R.id.product);
                viewHolder.image = view.findViewById(R.id.tile_view_icon);
                viewHolder.label = view.findViewById(R.id.tile_view_message);

                holder = viewHolder;

                break;
            }

            case 1: {
                View view = ViewUtils.inflate(parent, R.layout.layout_options_title_selector2, parent, false);
                final TitleRowHolder viewHolder = new TitleRowHolder(view);

                viewHolder.container = view.findViewById(R.id.product);
                viewHolder.titleText = view.findViewById(R.id.tile_view_message);
                ImageView title_btn = view.findViewById(R.id.tile_view_icon);

                holder = viewHolder;

                break;
            }

            default: {
                View view = ViewUtils.inflate(parent, R.layout.item_selector_item, parent, false);
                final TitleRowHolder2 viewHolder = new TitleRowHolder2(view);

                viewHolder.container = view.findViewById(R.id.product);
                viewHolder.titleText = view.findViewById(R.id.tile_view_message);

                holder = viewHolder;

                break;
            }

        }

        // Every branch assigns holder, so null is never returned.
        return holder;
    }
}
