/*
 * One click listener serves every control on the category screen. The action code chosen at
 * construction selects a branch that reads and writes the ShopCategoryActivity's public fields
 * directly. Action 7 builds the sort dialog and attaches new listeners with actions 1 to 4 to its
 * close icon and its three radio buttons, so those actions rely on fields that only action 7 sets.
 * A sort choice is kept in the static AppState.sortType, which action 7 reads back to preselect a
 * button on the next opening. The remaining actions navigate, toggle panels, switch between list
 * and grid, and apply the price and category filter.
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

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

import java.util.ArrayList;

import adapter.ProductAdapter;
import app.util.AppState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import model.ProductItem;

public final class ShopCategoryClickListener implements View.OnClickListener
{
    /**
     * Branch selector for onClick. Codes 0 to 12 each have a case, and any other value opens the
     * wishlist.
     */
    public final int action;
    public final ShopCategoryActivity activity;

    public ShopCategoryClickListener(ShopCategoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShopCategoryActivity activity = this.activity;
        switch (action) {
            // The navigation branches here (0, 11, 12 and the default) all add flag 67108864
            // before starting the target activity.
            case 0:
                Intent dashboardIntent = new Intent(activity, DashboardActivity.class);
                dashboardIntent.addFlags(67108864);
                activity.startActivity(dashboardIntent);
                return;
            case 1:
                // Only closes the dialog; the current radio state and sort order stay as they
                // were. Needs the sortDialog that action 7 creates.
                activity.sortDialog.dismiss();
                return;
            // Each sort branch closes the dialog and checks its own button while clearing the
            // other two, so exactly one shows as chosen. It then stores its code in
            // AppState.sortType for the next opening and resorts the list through sortProducts
            // with the same code.
            case 2:
                activity.sortDialog.dismiss();
                activity.radioSortFirst.setChecked(true);
                activity.radioSortSecond.setChecked(false);
                activity.radioSortThird.setChecked(false);
                AppState.sortType = "N";
                ShopCategoryActivity.sortProducts(activity, "N");
                return;
            case 3:
                activity.sortDialog.dismiss();
                activity.radioSortFirst.setChecked(false);
                activity.radioSortThird.setChecked(false);
                activity.radioSortSecond.setChecked(true);
                ShopCategoryActivity.sortProducts(activity, "L");
                AppState.sortType = "L";
                return;
            case 4:
                activity.sortDialog.dismiss();
                activity.radioSortFirst.setChecked(false);
                activity.radioSortSecond.setChecked(false);
                activity.radioSortThird.setChecked(true);
                AppState.sortType = "H";
                ShopCategoryActivity.sortProducts(activity, "H");
                return;
            case 5:
                // Shows or hides the subcategory list. Visibility 0 is switched to 8 and any other
                // value back to 0, and the logo image is swapped to match.
                if (activity.subCategoryList.getVisibility() == 0) {
                    activity.logoImage.setImageResource(2131231324);
                    activity.subCategoryList.setVisibility(8);
                    return;
                } else {
                    activity.logoImage.setImageResource(2131231323);
                    activity.subCategoryList.setVisibility(0);
                    return;
                }
            case 6:
                // filterType names the current layout. From "L" the products move to a two-column
                // grid adapter with last argument 3; from "G" they go back to a single column with
                // 0. The cart icon image is swapped each time. Case is ignored, and any other
                // value makes the tap do nothing.
                if (activity.filterType.equalsIgnoreCase("L")) {
                    activity.filterType = "G";
                    ProductAdapter productAdapter = new ProductAdapter(activity, activity.sortedProducts, 1, 3);
                    GridLayoutManager manager = new GridLayoutManager(activity, 2);
                    activity.productGrid.setLayoutManager(manager);
                    activity.productGrid.setAdapter(productAdapter);
                    activity.cartIcon.setImageResource(2131231381);
                    return;
                }
                if (activity.filterType.equalsIgnoreCase("G")) {
                    activity.filterType = "L";
                    ProductAdapter productAdapter2 = new ProductAdapter(activity, activity.sortedProducts, 1, 0);
                    GridLayoutManager manager2 = new GridLayoutManager(activity, 1);
                    activity.productGrid.setLayoutManager(manager2);
                    activity.productGrid.setAdapter(productAdapter2);
                    activity.cartIcon.setImageResource(2131231277);
                    return;
                }
                return;
            case 7:
                int defaultSort = ShopCategoryActivity.DEFAULT_SORT;
                try {
                    // A fresh dialog is built on every opening and replaces sortDialog and the
                    // button fields, so actions 1 to 4 act on the latest one.
                    activity.sortDialog = new MaterialAlertDialogBuilder(activity).create();
                    Window window = activity.sortDialog.getWindow();
                    window.setGravity(17);
                    activity.sortDialog.getWindow().setLayout(375, 350);
                    window.setLayout(-1, -1);
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // background shows.
                    activity.sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View sortView = inflater.inflate(2131493153, null);
                    // A null inflation result leaves the dialog created and stored in sortDialog
                    // but never shown.
                    if (sortView != null) {
                        activity.sortIcon = (ImageView) sortView.findViewById(2131296576);
                        activity.radioSortFirst = (RadioButton) sortView.findViewById(2131297088);
                        activity.radioSortSecond = (RadioButton) sortView.findViewById(2131297002);
                        activity.radioSortThird = (RadioButton) sortView.findViewById(2131296813);
                        RadioGroup radioGroup = (RadioGroup) sortView.findViewById(2131296798);
                        // Match the stored sort type to its radio button
                        int checkedIndex = -1;
                        String rValue = AppState.sortType;
                        // Each code's hash is tested and then confirmed with equals, mapping "N"
                        // to 0, "L" to 1 and "H" to 2. Any other stored code leaves -1; then no
                        // button is changed and the layout's own checked state shows.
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
                        // The new listeners share this activity, so they read sortDialog and the
                        // buttons at click time rather than capturing them now.
                        activity.sortIcon.setOnClickListener(new ShopCategoryClickListener(activity, 1));
                        activity.radioSortFirst.setOnClickListener(new ShopCategoryClickListener(activity, 2));
                        activity.radioSortSecond.setOnClickListener(new ShopCategoryClickListener(activity, 3));
                        activity.radioSortThird.setOnClickListener(new ShopCategoryClickListener(activity, 4));
                        activity.sortDialog.setView(sortView);
                        // Back and outside taps do not close the dialog. Closing is left to the
                        // close icon and the radio buttons, through actions 1 to 4.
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
                // Actions 8 and 9 mirror each other. One shows brandList and hides categoryList,
                // the other does the reverse, and the two background colors trade places between
                // filterTextTwo and filterTextOne.
                activity.brandList.setVisibility(0);
                activity.categoryList.setVisibility(8);
                activity.filterTextTwo.setBackgroundColor(activity.getResources().getColor(2131100474));
                activity.filterTextOne.setBackgroundColor(activity.getResources().getColor(2131099804));
                return;
            case 9:
                activity.brandList.setVisibility(8);
                activity.categoryList.setVisibility(0);
                activity.filterTextTwo.setBackgroundColor(activity.getResources().getColor(2131099804));
                activity.filterTextOne.setBackgroundColor(activity.getResources().getColor(2131100474));
                return;
            case 10:
                // Applying the filter closes sortLayout and shows contentLayout before any
                // filtering, so the panel closes even when the product list is empty.
                activity.contentLayout.setVisibility(0);
                activity.sortLayout.setVisibility(8);
                // With no sorted products, the grid keeps its adapter and filteredProducts is not
                // rebuilt.
                if (!activity.sortedProducts.isEmpty()) {
                    activity.filteredProducts = new ArrayList<>();
                    int index = 0;
                    // Take minPrice "100", maxPrice "500" and selectedId "7". Price "499.99"
                    // passes on price. "500" fails the upper bound but stays if its categoryId is
                    // "7". "50" with categoryId "3" is dropped. Bounds are parsed as whole
                    // numbers, prices as doubles.
                    while (index < activity.sortedProducts.size()) {
                        // An item is kept if it passes the price test or its categoryId equals
                        // selectedId, so a match on either is enough. Parsing throws
                        // NumberFormatException for any non-numeric price, id or bound, and
                        // nothing here catches it.
                        if (Double.parseDouble(((ProductItem) activity.sortedProducts.get(index)).price) >= Integer.parseInt(activity.minPrice) && Double.parseDouble(((ProductItem) activity.sortedProducts.get(index)).price) < Integer.parseInt(activity.maxPrice)) {
                            activity.filteredProducts.add((ProductItem) activity.sortedProducts.get(index));
                        } else if (Integer.parseInt(((ProductItem) activity.sortedProducts.get(index)).categoryId) == Integer.parseInt(activity.selectedId)) {
                            activity.filteredProducts.add((ProductItem) activity.sortedProducts.get(index));
                        }
                        index++;
                    }
                    activity.productGrid.removeAllViewsInLayout();
                    // An empty result falls back to every sorted product, so a filter that matches
                    // nothing shows the full list rather than an empty grid.
                    if (activity.filteredProducts.isEmpty()) {
                        ProductAdapter productAdapter3 = new ProductAdapter(activity, activity.sortedProducts, 1, 3);
                        activity.productGrid.setAdapter(productAdapter3);
                        return;
                    } else {
                        ProductAdapter productAdapter4 = new ProductAdapter(activity, activity.filteredProducts, 1, 3);
                        activity.productGrid.setAdapter(productAdapter4);
                        return;
                    }
                }
                return;
            case 11:
                // Actions 11 and 12 open search and cart. The default branch, reached by any code
                // without its own case, opens the wishlist.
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
                return;
        }
    }
}
