/*
 * Click handler for the market screen whose mode, fixed at construction, picks one of six actions
 * on the stored activity: switching between the category and menu lists, showing or leaving the
 * no-network page, going back, or showing the market description dialog. Leaving the no-network
 * page also reapplies the product filter, reading the activity's shared product list and filter
 * strings and writing the result to its featuredItems list and product grid. Every branch starts
 * with the same fade on the clicked view.
 */
package app.callback3;

import android.view.View;

import com.valvaza.activity.MarketActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import adapter.ProductAdapter;
import app.ui.ViewUtils;

import java.util.ArrayList;

public final class MarketClickListener implements View.OnClickListener {
    public final int mode;
    public final MarketActivity activity;

    public MarketClickListener(MarketActivity marketActivity, int i) {
        this.mode = i;
        this.activity = marketActivity;
    }

    @Override
    public final void onClick(View view) {
        final MarketActivity marketActivity = this.activity;
        switch (this.mode) {
            case 0:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                // Modes 0 and 1 mirror each other: each shows one list, hides the other and swaps
                // the highlight colors of the two tab views.
                marketActivity.category_recycler_view.setVisibility(0);
                marketActivity.menu_recycler_view.setVisibility(8);
                marketActivity.marget_sku.setBackgroundColor(marketActivity.getResources().getColor(2131100474));
                marketActivity.marget_ship_price.setBackgroundColor(marketActivity.getResources().getColor(2131099804));
                return;
            case 1:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                marketActivity.category_recycler_view.setVisibility(8);
                marketActivity.menu_recycler_view.setVisibility(0);
                marketActivity.marget_sku.setBackgroundColor(marketActivity.getResources().getColor(2131099804));
                marketActivity.marget_ship_price.setBackgroundColor(marketActivity.getResources().getColor(2131099807));
                return;
            case 2:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                marketActivity.no_network_page_layout.setVisibility(0);
                marketActivity.swipeRefreshLayout.setVisibility(8);
                return;
            case 3:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                marketActivity.onBackPressed();
                return;
            case 4:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                marketActivity.no_network_page_layout.setVisibility(8);
                marketActivity.swipeRefreshLayout.setVisibility(0);
                // With no loaded products the click only restores the list view and leaves the
                // grid as it was.
                if (!marketActivity.collect_products.isEmpty()) {
                    marketActivity.featuredItems = new ArrayList<>();
                    // Keep products inside the selected range or matching the selected menu
                    for (int i = 0; i < marketActivity.collect_products.size(); i++) {
                        // sortOrder and priceFilter act as the inclusive lower and exclusive upper
                        // price bounds and must hold integer text, or parseInt throws out of
                        // onClick; for example bounds "100" and "500" keep a price of 250.0 but
                        // drop 500.0 unless its subcategoryId equals selectedMenuId.
                        if (Double.parseDouble(marketActivity.collect_products.get(i).price) >= Integer.parseInt(marketActivity.sortOrder) && Double.parseDouble(marketActivity.collect_products.get(i).price) < Integer.parseInt(marketActivity.priceFilter)) {
                            marketActivity.featuredItems.add(marketActivity.collect_products.get(i));
                        } else if (Integer.parseInt(marketActivity.collect_products.get(i).subcategoryId) == Integer.parseInt(marketActivity.selectedMenuId)) {
                            marketActivity.featuredItems.add(marketActivity.collect_products.get(i));
                        }
                    }
                    // Old item views are cleared before a new adapter is attached.
                    marketActivity.shop_recycler_view.removeAllViewsInLayout();
                    if (marketActivity.featuredItems.isEmpty()) {
                        // The defaults "0", "0" and "-1" make the price range [0, 0) empty, so an
                        // empty result there means no filter is set and the full product list is
                        // shown; with any other filter an empty result shows the empty-state
                        // symbol.
                        if (marketActivity.priceFilter.equals("0") && marketActivity.sortOrder.equals("0") && marketActivity.selectedMenuId.equals("-1")) {
                            marketActivity.shop_recycler_view.setVisibility(0);
                            marketActivity.re_general_symbol.setVisibility(8);
                            marketActivity.shop_recycler_view.setAdapter(new ProductAdapter(marketActivity, marketActivity.collect_products, 1, 3));
                            return;
                        }
                        marketActivity.shop_recycler_view.setVisibility(8);
                        marketActivity.re_general_symbol.setVisibility(0);
                        return;
                    }
                    marketActivity.shop_recycler_view.setVisibility(0);
                    marketActivity.re_general_symbol.setVisibility(8);
                    marketActivity.shop_recycler_view.setAdapter(new ProductAdapter(marketActivity, marketActivity.featuredItems, 1, 3));
                    return;
                }
                return;
            default:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(marketActivity);
                MaterialAlertDialogBuilder alertParams = dialogBuilder;
                alertParams.setTitle("Market Description");
                alertParams.setMessage("\n" + marketActivity.search_str);
                // The dialog cannot be dismissed by back or outside taps; the Ok button's listener
                // receives this builder with mode 0.
                alertParams.setCancelable(false);
                dialogBuilder.setPositiveButton("Ok", new DialogClickListener(dialogBuilder, 0));
                dialogBuilder.show();
                return;
        }
    }
}
