/*
 * One click listener drives the subcategory screen. The action code fixed at construction picks a
 * branch in onClick that works directly on ShopSubCategoryActivity's public fields. Action 7
 * creates the sort dialog and gives its close icon and three radio buttons new listeners with
 * actions 1 to 4, which then depend on the fields action 7 filled in. The chosen sort code lives
 * in the static AppState.sortType, the same field the category screen's listener writes, so a
 * choice made on one screen is preselected on the other. Other actions go back to the category
 * screen, open search, cart or wishlist, swap list and grid, show panels, and filter by price or
 * market.
 */
package app.payment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;
import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

import java.util.ArrayList;

import adapter.ProductAdapter;
import app.util.AppState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import model.ProductItem;

public final class SubCategoryActivityClickListener implements View.OnClickListener
{
    /**
     * Selects the onClick branch. Codes 0 to 12 have cases, and anything else opens the wishlist.
     */
    public final int action;
    public final ShopSubCategoryActivity activity;

    public SubCategoryActivityClickListener(ShopSubCategoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShopSubCategoryActivity activity = this.activity;
        switch (action) {
            // Back goes to the category screen, not the dashboard. Like every navigation branch
            // here, it adds flag 67108864.
            case 0:
                Intent intent = new Intent(activity, ShopCategoryActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            case 1:
                // Dismisses without touching the radio buttons or the sort; sortDialog must
                // already exist from action 7.
                activity.sortDialog.dismiss();
                return;
            // Sort branches 2 to 4 close the dialog and leave exactly one radio button checked.
            // They then save the code in AppState.sortType and resort through
            // ShopSubCategoryActivity.sortProducts with that code.
            case 2:
                activity.sortDialog.dismiss();
                activity.radioSortFirst.setChecked(true);
                activity.radioSortSecond.setChecked(false);
                activity.radioSortThird.setChecked(false);
                AppState.sortType = "N";
                ShopSubCategoryActivity.sortProducts(activity, "N");
                return;
            case 3:
                activity.sortDialog.dismiss();
                activity.radioSortFirst.setChecked(false);
                activity.radioSortThird.setChecked(false);
                activity.radioSortSecond.setChecked(true);
                ShopSubCategoryActivity.sortProducts(activity, "L");
                AppState.sortType = "L";
                return;
            case 4:
                activity.sortDialog.dismiss();
                activity.radioSortFirst.setChecked(false);
                activity.radioSortSecond.setChecked(false);
                activity.radioSortThird.setChecked(true);
                AppState.sortType = "H";
                ShopSubCategoryActivity.sortProducts(activity, "H");
                return;
            case 5:
                // sortOrder holds the layout mode, not a sort code. "L" switches to a two-column
                // grid built with last argument 3, and "G" goes back to one column with 0; each
                // swaps the cart icon. Matching ignores case, and other values leave the screen as
                // it is.
                if (activity.sortOrder.equalsIgnoreCase("L")) {
                    activity.sortOrder = "G";
                    ProductAdapter productAdapter = new ProductAdapter(activity, activity.sortedProducts, 1, 3);
                    GridLayoutManager manager = new GridLayoutManager(activity, 2);
                    activity.productGrid.setLayoutManager(manager);
                    activity.productGrid.setAdapter(productAdapter);
                    activity.cartIcon.setImageResource(2131231381);
                    return;
                }
                if (activity.sortOrder.equalsIgnoreCase("G")) {
                    activity.sortOrder = "L";
                    ProductAdapter productAdapter2 = new ProductAdapter(activity, activity.sortedProducts, 1, 0);
                    GridLayoutManager manager2 = new GridLayoutManager(activity, 1);
                    activity.productGrid.setLayoutManager(manager2);
                    activity.productGrid.setAdapter(productAdapter2);
                    activity.cartIcon.setImageResource(2131231277);
                    return;
                }
                return;
            case 6:
                // Visibility 0 hides the subcategory list by setting 8; any other value shows it.
                // The logo image follows the new state.
                if (activity.subCategoryList.getVisibility() == 0) {
                    activity.logoImage.setImageResource(2131231324);
                    activity.subCategoryList.setVisibility(8);
                    return;
                } else {
                    activity.logoImage.setImageResource(2131231323);
                    activity.subCategoryList.setVisibility(0);
                    return;
                }
            case 7:
                int defaultSort = ShopSubCategoryActivity.DEFAULT_SORT;
                try {
                    // Each opening builds a new dialog and overwrites sortDialog and the button
                    // fields, so the close and sort actions reach the newest dialog.
                    activity.sortDialog = new MaterialAlertDialogBuilder(activity).create();
                    Window window = activity.sortDialog.getWindow();
                    window.setGravity(17);
                    activity.sortDialog.getWindow().setLayout(375, 350);
                    window.setLayout(-1, -1);
                    // A zero color gives a transparent window background, leaving only the
                    // inflated layout visible.
                    activity.sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View sortView = inflater.inflate(2131493153, null);
                    // If inflation yields null, the created dialog is stored but not shown, and no
                    // listeners are attached.
                    if (sortView != null) {
                        activity.sortIcon = (ImageView) sortView.findViewById(2131296576);
                        activity.radioSortFirst = (RadioButton) sortView.findViewById(2131297088);
                        activity.radioSortSecond = (RadioButton) sortView.findViewById(2131297002);
                        activity.radioSortThird = (RadioButton) sortView.findViewById(2131296813);
                        RadioGroup radioGroup = (RadioGroup) sortView.findViewById(2131296798);
                        // Match the stored sort type to its radio button
                        int checkedIndex = -1;
                        String rValue = AppState.sortType;
                        // Each code is matched by hash, then confirmed with equals: "N" gives 0,
                        // "L" gives 1 and "H" gives 2. Any other stored code keeps -1, so none of
                        // the three buttons is set and the layout's defaults show.
                        int hash = rValue.hashCode();
                        if (hash != 72) {
                            if (hash != 76) {
                                if (hash == 78 && rValue.equals("N")) {
                                    checkedIndex = 0;
                                }
                            } else if (rValue.equals("L")) {
                                checkedIndex = 1;
                            }
                        } else if (rValue.equals("H")) {
                            checkedIndex = 2;
                        }
                        if (checkedIndex != 0) {
                            if (checkedIndex != 1) {
                                if (checkedIndex == 2) {
                                    activity.radioSortFirst.setChecked(false);
                                    activity.radioSortSecond.setChecked(false);
                                    activity.radioSortThird.setChecked(true);
                                }
                            } else {
                                activity.radioSortFirst.setChecked(false);
                                activity.radioSortSecond.setChecked(true);
                                activity.radioSortThird.setChecked(false);
                            }
                        } else {
                            activity.radioSortFirst.setChecked(true);
                            activity.radioSortSecond.setChecked(false);
                            activity.radioSortThird.setChecked(false);
                        }
                        // New instances bound to the same activity look up sortDialog and the
                        // buttons when clicked, not when created.
                        activity.sortIcon.setOnClickListener(new SubCategoryActivityClickListener(activity, 1));
                        activity.radioSortFirst.setOnClickListener(new SubCategoryActivityClickListener(activity, 2));
                        activity.radioSortSecond.setOnClickListener(new SubCategoryActivityClickListener(activity, 3));
                        activity.radioSortThird.setOnClickListener(new SubCategoryActivityClickListener(activity, 4));
                        activity.sortDialog.setView(sortView);
                        // Back and outside taps are ignored; dismissing is left to the close icon
                        // and the radio buttons.
                        activity.sortDialog.setCancelable(false);
                        activity.sortDialog.show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                // Actions 8 and 9 are opposites. 8 shows marketList over categoryList and 9 does
                // the reverse, with the two background colors trading places between filterTextOne
                // and filterTextTwo.
                activity.marketList.setVisibility(0);
                activity.categoryList.setVisibility(8);
                activity.filterTextOne.setBackgroundColor(activity.getResources().getColor(2131100474));
                activity.filterTextTwo.setBackgroundColor(activity.getResources().getColor(2131099804));
                return;
            case 9:
                activity.marketList.setVisibility(8);
                activity.categoryList.setVisibility(0);
                activity.filterTextOne.setBackgroundColor(activity.getResources().getColor(2131099804));
                activity.filterTextTwo.setBackgroundColor(activity.getResources().getColor(2131100474));
                return;
            case 10:
                // contentLayout is shown and marketLayout hidden first, so the panel closes even
                // when there is nothing to filter.
                activity.contentLayout.setVisibility(0);
                activity.marketLayout.setVisibility(8);
                // An empty sortedProducts skips filtering; the grid keeps its adapter and
                // filteredProducts keeps its old value.
                if (!activity.sortedProducts.isEmpty()) {
                    activity.filteredProducts = new ArrayList<>();
                    // Either test keeps an item. With bounds "100" and "500" and selectedId "4",
                    // price "20" with marketId "4" stays although it fails the price test, while
                    // "600" with marketId "2" is dropped.
                    for (int index = 0; index < activity.sortedProducts.size(); index++) {
                        // The price range is half-open. With minPrice "100" and maxPrice "500",
                        // prices 100 to 499 pass. The reset values "0" and "0" let no price
                        // through, so only a marketId match keeps an item. Non-numeric values
                        // throw NumberFormatException.
                        if (Double.parseDouble(((ProductItem) activity.sortedProducts.get(index)).price) >= Integer.parseInt(activity.minPrice) && Double.parseDouble(((ProductItem) activity.sortedProducts.get(index)).price) < Integer.parseInt(activity.maxPrice)) {
                            activity.filteredProducts.add((ProductItem) activity.sortedProducts.get(index));
                        } else if (Integer.parseInt(((ProductItem) activity.sortedProducts.get(index)).marketId) == Integer.parseInt(activity.selectedId)) {
                            activity.filteredProducts.add((ProductItem) activity.sortedProducts.get(index));
                        }
                    }
                    activity.productGrid.removeAllViewsInLayout();
                    // If nothing matches, the grid falls back to the whole sortedProducts list, so
                    // filtering alone never leaves it empty. Both adapters here take last argument
                    // 0.
                    if (activity.filteredProducts.isEmpty()) {
                        ProductAdapter productAdapter3 = new ProductAdapter(activity, activity.sortedProducts, 1, 0);
                        activity.productGrid.setAdapter(productAdapter3);
                        return;
                    } else {
                        ProductAdapter productAdapter4 = new ProductAdapter(activity, activity.filteredProducts, 1, 0);
                        activity.productGrid.setAdapter(productAdapter4);
                        return;
                    }
                }
                return;
            case 11:
                // Actions 11 and 12 open search and cart. Any code without its own case reaches
                // the default and opens the wishlist.
                Intent searchIntent = new Intent(activity, SearchActivity.class);
                searchIntent.addFlags(67108864);
                activity.startActivity(searchIntent);
                return;
            case 12:
                Intent cartIntent = new Intent(activity, CartActivity.class);
                cartIntent.addFlags(67108864);
                activity.startActivity(cartIntent);
                return;
            default:
                Intent wishIntent = new Intent(activity, WishlistActivity.class);
                wishIntent.addFlags(67108864);
                activity.startActivity(wishIntent);
        }
    }
}
