/*
 * Drives the browsing screens from the dashboard against data in the test server store. Some tests
 * first change products in the store to set up the case they need. Each test taps a labelled row,
 * follows the started intent into the next screen, and waits for that screen's product list to
 * fill before it reads rows. It then checks what the sort, the price-band filter, the market
 * filter, search and tag filtering leave in the grids.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.MarketActivity;
import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;
import com.valvaza.activity.shoppingactivitites.ShopProductActivity;
import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;
import com.valvaza.activity.shoppingactivitites.TagProductActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Jobs 14-20: a menu's shop, its categories and sub-categories, markets, search and tags. */
public class BrowseTest extends ScreenTest {

    @Test
    public void menuShopsCategoriesSubCategoriesAndTheirProductsWithSortAndPriceFilter() throws Exception {
        // Raising product 3's price to 2499 puts exactly one product in the "above 2000" band.
        server.store().find("products", "product_id", "3").put("retail_price", "2499");
        DashboardActivity dashboard = dashboard();
        Labels.tap(row(dashboard.categoryRecycler, "Fashion"), "Fashion");
        ShopCategoryActivity shop = start(ShopCategoryActivity.class, next(dashboard));
        // The category screen loads its products asynchronously, and there are three of them
        // before any filter is applied.
        await(() -> shop.sortedProducts.size() == 3);
        assertEquals("Fashion", shop.titleText.getText().toString());
        assertTrue(texts(row(shop.categoryList, 1)).contains("Women"));
        assertTrue(texts(row(shop.productGrid, 0)).contains("Classic Cotton T-Shirt"));

        View page = shop.getWindow().getDecorView();
        Labels.tap(page, "Sort");
        // The third sort option brings the 2499 kurta to the top.
        shop.radioSortThird.performClick();
        assertTrue(texts(row(shop.productGrid, 0)).contains("Printed Cotton Kurta"));

        Labels.tap(page, "Price");
        // Each band is opened from Price, tapped, then applied. "under 599" leaves only the
        // t-shirt, and "above 2000" then replaces it with the kurta alone, so each new band
        // replaces the last one.
        Labels.tap(row(shop.brandList, "under 599"), "under 599");
        Labels.tap(page, "Apply price filter");
        assertEquals(1, shop.productGrid.getAdapter().getItemCount());
        assertTrue(texts(row(shop.productGrid, 0)).contains("Classic Cotton T-Shirt"));
        Labels.tap(page, "Price");
        Labels.tap(row(shop.brandList, "above 2000"), "above 2000");
        Labels.tap(page, "Apply price filter");
        assertEquals(1, shop.productGrid.getAdapter().getItemCount());
        assertTrue(texts(row(shop.productGrid, 0)).contains("Printed Cotton Kurta"));

        // The tap goes to a child view of the row, found by its raw id, rather than to the row
        // itself.
        row(shop.categoryList, "Men").findViewById(2131297199).performClick();
        ShopSubCategoryActivity sub = start(ShopSubCategoryActivity.class, next(shop));
        // sortedProducts stays null until the reply arrives, so the null check has to come before
        // the size check.
        await(() -> sub.sortedProducts != null && sub.sortedProducts.size() == 2);
        String shown = texts(row(sub.subCategoryList, 0)) + texts(row(sub.productGrid, 1));
        assertTrue(shown, shown.contains("T-Shirts") && shown.contains("Polo T-Shirt"));

        row(sub.subCategoryList, "T-Shirts").findViewById(2131297199).performClick();
        ShopProductActivity products = start(ShopProductActivity.class, next(sub));
        await(() -> products.products.size() == 2);
        assertTrue(texts(row(products.productList, 0)).contains("Classic Cotton T-Shirt"));
    }

    @Test
    public void subCategoryFilterKeepsTheChosenMarketsProductsAndThoseInThePriceRange() throws Exception {
        // Men's: the t-shirt (449.50) and the kurta (1099) from Linking Road, the polo (699) from Kitchen Bazaar.
        server.store().find("products", "product_id", "2").put("market_id", "2");
        // These store changes put three products under Men: the kurta moves into category 1, the
        // polo into market 2, and the t-shirt gets a price with decimals.
        server.store().find("products", "product_id", "3").put("category_id", "1");
        server.store().find("products", "product_id", "1").put("retail_price", "449.50");
        DashboardActivity dashboard = dashboard();
        Labels.tap(row(dashboard.categoryRecycler, "Fashion"), "Fashion");
        ShopCategoryActivity shop = start(ShopCategoryActivity.class, next(dashboard));
        await(() -> shop.sortedProducts.size() == 3);
        row(shop.categoryList, "Men").findViewById(2131297199).performClick();
        ShopSubCategoryActivity sub = start(ShopSubCategoryActivity.class, next(shop));
        await(() -> sub.sortedProducts != null && sub.sortedProducts.size() == 3);

        sub.filterTextTwo.performClick();
        Labels.tap(row(sub.marketList, "Kitchen Bazaar"), "Kitchen Bazaar");
        // The retry button applies the chosen filters. With Kitchen Bazaar alone, only the 699
        // polo remains.
        sub.retryButton.performClick();
        assertEquals(1, sub.productGrid.getAdapter().getItemCount());
        assertTrue(texts(row(sub.productGrid, 0)).contains("Polo T-Shirt"));

        // A price band adds the products priced in it to the chosen market's.
        sub.filterTextOne.performClick();
        Labels.tap(row(sub.categoryList, "under 599"), "under 599");
        sub.retryButton.performClick();
        // The market's polo (699) and the t-shirt in the band (449.50) make 2 items. The kurta at
        // 1099 fails both tests, so it drops out.
        assertEquals(2, sub.productGrid.getAdapter().getItemCount());
        String shown = texts(row(sub.productGrid, 0)) + texts(row(sub.productGrid, 1));
        assertTrue(shown, shown.contains("Classic Cotton T-Shirt") && shown.contains("Polo T-Shirt"));
        // The price is shown exactly as stored, with "449.50" keeping its second decimal.
        assertTrue(shown, shown.contains("\u20b9 449.50"));
    }

    @Test
    public void priceBandsOnTheSameRowAsTheChosenMarketStayChosenOnBothScreens() {
        DashboardActivity dashboard = dashboard();
        Labels.tap(row(dashboard.categoryRecycler, "Fashion"), "Fashion");
        ShopCategoryActivity shop = start(ShopCategoryActivity.class, next(dashboard));
        await(() -> shop.sortedProducts.size() == 3);
        row(shop.categoryList, "Men").findViewById(2131297199).performClick();
        ShopSubCategoryActivity sub = start(ShopSubCategoryActivity.class, next(shop));
        // Without the store changes of the previous test, the sub-category holds two products.
        await(() -> sub.sortedProducts != null && sub.sortedProducts.size() == 2);

        // The second market and the second price band, each list drawn again after its tap.
        sub.filterTextTwo.performClick();
        // Each list is filled after its filter tab opens, so the test waits for the row before
        // tapping it by label.
        await(() -> find(sub.marketList, "Kitchen Bazaar") != null);
        Labels.tap(sub.marketList, "Kitchen Bazaar");
        // Idling the main looper redraws the list after the tap, so the next tap finds the rows
        // that are current.
        shadowOf(Looper.getMainLooper()).idle();
        sub.filterTextOne.performClick();
        await(() -> find(sub.categoryList, "under 599") != null);
        Labels.tap(sub.categoryList, "under 599");
        shadowOf(Looper.getMainLooper()).idle();
        sub.retryButton.performClick();
        // With Kitchen Bazaar and "under 599" both chosen, one product remains: the t-shirt.
        assertEquals(1, sub.productGrid.getAdapter().getItemCount());
        assertTrue(texts(row(sub.productGrid, 0)).contains("Classic Cotton T-Shirt"));

        // Back on the category screen, the second price band.
        View page = shop.getWindow().getDecorView();
        Labels.tap(page, "Price");
        await(() -> find(shop.brandList, "under 599") != null);
        Labels.tap(shop.brandList, "under 599");
        shadowOf(Looper.getMainLooper()).idle();
        Labels.tap(page, "Apply price filter");
        assertEquals(1, shop.productGrid.getAdapter().getItemCount());
        assertTrue(texts(row(shop.productGrid, 0)).contains("Classic Cotton T-Shirt"));
    }

    @Test
    public void marketScreenLoadsInItsThreeModes() {
        DashboardActivity dashboard = dashboard();
        Labels.tap(row(dashboard.categoryRecycler, "Fashion"), "Fashion");
        // The intents CategoryAdapter's tiles build for the market menus (M, P) and the default feed (F).
        for (String flag : new String[] {"M", "P", "F"}) {
            MarketActivity market = start(MarketActivity.class, new Intent(dashboard, MarketActivity.class).putExtra("flag", flag));
            await(() -> market.shop_recycler_view.getAdapter() != null && market.shop_recycler_view.getAdapter().getItemCount() > 0);
            String shown = texts(row(market.shop_recycler_view, 0));
            // The flag is put in the failure message so a failing run shows which mode broke.
            assertTrue(flag + ": " + shown, shown.contains("Classic Cotton T-Shirt") && shown.contains("37% off"));
        }
    }

    @Test
    public void searchByKeyboardActionAndIconAndNoResultsMessage() {
        DashboardActivity dashboard = dashboard();
        // The search entry on the dashboard is found by its raw resource id.
        dashboard.findViewById(2131296950).performClick();
        SearchActivity search = start(SearchActivity.class, next(dashboard));
        // Two letters: the typing watcher (more than two) leaves the search to the keyboard action.
        search.searchEdit.setText("24");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action runs the query even for a two-character entry.
        await(() -> search.productList.size() == 1);
        assertTrue(texts(row(search.productRecycler, 0)).contains("Non-stick Fry Pan 24 cm"));

        // Typed letter by letter (a search from the third letter on), then the keyboard's search key: each
        // answer shows the product once.
        search.searchEdit.setText("Ka");
        for (String typed : new String[] {"d", "a", "i", null}) {
            // The adapter in place before the keystroke is kept, and the loop waits until a new
            // one replaces it. Each reply is therefore shown before the next letter goes in, so
            // four searches run in order: "Kad", "Kada", "Kadai" and the key press.
            androidx.recyclerview.widget.RecyclerView.Adapter shown = search.productRecycler.getAdapter();
            if (typed != null) {
                search.searchEdit.append(typed);
            } else {
                search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
            await(() -> search.productRecycler.getAdapter() != shown);
        }
        // After four answers for the same text, the list holds the kadai once, not several times.
        assertEquals(1, search.productList.size());
        assertTrue(texts(row(search.productRecycler, 0)).contains("Steel Kadai 2 L"));

        // A search with no results shows the empty view along with a toast.
        search.searchEdit.setText("zz");
        search.searchIcon.performClick();
        await(() -> search.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("No product found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagListFiltersLocallyAndATagOpensItsProducts() {
        DashboardActivity dashboard = dashboard();
        // The dashboard's TAG row opens the tag list.
        Labels.tap(row(dashboard.productRecycler, "TAG"), "TAG");
        TagListActivity tags = start(TagListActivity.class, next(dashboard));
        await(() -> tags.categories.getText().toString().contains("#kitchen"));
        // Filtering happens on the client. "kitc" cuts the text down to "#kitchen" alone, with no
        // reply to wait for.
        tags.searchInput.setText("kitc");
        assertEquals("#kitchen", tags.categories.getText().toString().trim());

        Spanned text = (Spanned) tags.categories.getText();
        // The tags are clickable spans inside one TextView, so the first span's onClick stands in
        // for tapping that tag.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tags.categories);
        TagProductActivity tagged = start(TagProductActivity.class, next(tags));
        // The title of the tag product screen shows the tag without its '#'.
        assertEquals("kitchen", tagged.titleText.getText().toString());
        await(() -> tagged.products.size() == 2);
        assertTrue(texts(row(tagged.productList, 0)).contains("Non-stick Fry Pan 24 cm"));
    }
}
