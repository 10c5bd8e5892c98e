/*
 * Drives the dashboard under Robolectric and checks what a user sees and where each tap leads.
 * Each test builds the dashboard and then taps rows, banners or the back key. It checks the
 * outcome through the next started intent, toasts, dialogs and the static fields of AppState. The
 * last test follows "View All" into a section's full list, then edits the test server's store and
 * checks that a pull to refresh picks up the change. The expected values come from the server's
 * fixture data: the logged-in user, two banners, and a first home section holding three products.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvaza.DealDay_TopSell_View;
import com.valvaza.R;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import app.cart.db.CartDbHelper;
import app.util.AppState;
import app.util.AppUtils;

/** Jobs 11-13: the dashboard, its tiles and banners, a home section's full list. */
public class HomeTest extends ScreenTest {

    @Test
    public void loggedInDashboardShowsHeaderAndCartBadgeAndExitsOnDoubleBack() throws Exception {
        logIn("9800000001", "asha123");
        // Two rows with distinct ids and quantity 1 go straight into the cart table before the
        // dashboard exists. With quantity 1 each, a count of rows and a sum of quantities both
        // give the badge's expected "2".
        CartDbHelper cart = new CartDbHelper(RuntimeEnvironment.getApplication(), 0);
        for (String id : new String[] {"1", "4"}) {
            ContentValues row = new ContentValues();
            row.put("id", id);
            row.put("quantity", "1");
            cart.getWritableDatabase().insert("cart", null, row);
        }
        // The dashboard is built only after the login and the cart rows, so its startup reads
        // both.
        DashboardActivity dashboard = dashboard();
        assertEquals("Asha Rao", AppState.name);
        assertEquals("400050", AppState.pincode);
        assertEquals("9800000001", AppState.userName);
        assertEquals(View.VISIBLE, dashboard.cartCountText.getVisibility());
        assertEquals("2", dashboard.cartCountText.getText().toString());

        // The first back press only arms the exit and shows the toast; the activity keeps running.
        dashboard.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(dashboard.isFinishing());
        // Idling three seconds lets the double-back window lapse, so the next press counts as a
        // first press again and does not finish. Only the third press, made right after the
        // second, finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void tilesOpenTheTagListTheirLinksAndBrochuresAndMenuTilesOpenTheShop() {
        DashboardActivity dashboard = dashboard();
        // Labels.tap climbs from the row's text up to the nearest ancestor with a click listener,
        // so the tile's own click handler runs.
        Labels.tap(row(dashboard.productRecycler, "TAG"), "TAG");
        assertEquals(TagListActivity.class.getName(), next(dashboard).getComponent().getClassName());
        Labels.tap(row(dashboard.productRecycler, "Marine Ebook"), "Marine Ebook");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ebooks", next(dashboard).getDataString());
        // The store tile waits behind a progress dialog until the dashboard resumes from the browser.
        Labels.tap(row(dashboard.productRecycler, "Amazon Store"), "Amazon Store");
        assertEquals("https://shortlink.example/store", next(dashboard).getDataString());
        assertTrue(dashboard.progressDialog.isShowing());
        // Pausing and then resuming runs the dashboard's resume path, which dismisses the dialog
        // and sets the field to null, not just hides it.
        dashboardController.pause().resume();
        assertNull(dashboard.progressDialog);
        Labels.tap(row(dashboard.productRecycler, "Summer Catalogue"), "Summer Catalogue");
        assertEquals("https://shop.example/uploads/brochure/summer.pdf", next(dashboard).getDataString());
        Labels.tap(row(dashboard.categoryRecycler, "Fashion"), "Fashion");
        assertEquals(ShopCategoryActivity.class.getName(), next(dashboard).getComponent().getClassName());
        // A menu tile stores its menu id through AppUtils before it opens the shop. Fashion
        // carries id 1 in the fixture data.
        assertEquals("1", AppUtils.getMenuId(dashboard));
    }

    @Test
    public void bannerSlideShowsAndATapOpensTheFullScreenViewerThatStepsThroughTheBanners() {
        DashboardActivity dashboard = dashboard();
        View slide = dashboard.bannerSlider.getChildAt(0);
        assertTrue(slide.isShown());
        // A tap on the visible slide opens the full-screen viewer as an AlertDialog, which
        // Robolectric tracks as the latest dialog.
        slide.performClick();
        AlertDialog viewer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(viewer.isShowing());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.full_screen_image_view_dialog).getVisibility());
        // Image banners use the image view, and the web view stays hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.full_screen_web_view_dialog).getVisibility());
        // Two banners: the viewer opens on the first, and its forward arrow goes to the second, the last.
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.img_next_dialog).getVisibility());
        viewer.findViewById(R.id.img_prev_dialog).performClick();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.img_next_dialog).getVisibility());
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.img_prev_dialog).getVisibility());
    }

    @Test
    public void aTapOnTheSecondBannerOpensTheViewerOnIt() {
        DashboardActivity dashboard = dashboard();
        // The slider moves on to the second banner, the last, after four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Child 0 is tapped again, yet the viewer opens on the second banner, so the viewer
        // follows the banner the slider is showing, not the child's position.
        dashboard.bannerSlider.getChildAt(0).performClick();
        AlertDialog viewer = ShadowAlertDialog.getLatestAlertDialog();
        View image = viewer.findViewById(R.id.full_screen_image_view_dialog);
        // Glide keeps its request on the view under this tag. Its string form includes the image
        // URL, so a contains check avoids depending on the rest of its format.
        String shown = String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(shown, shown.contains("uploads/banner/kitchen.jpg"));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.img_next_dialog).getVisibility());
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.img_prev_dialog).getVisibility());
        // The back arrow goes to the first banner.
        viewer.findViewById(R.id.img_next_dialog).performClick();
        shown = String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(shown, shown.contains("uploads/banner/sale.jpg"));
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.img_next_dialog).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.img_prev_dialog).getVisibility());
    }

    @Test
    public void viewAllOpensTheSectionsFullListAndPullToRefreshReloadsIt() throws Exception {
        DashboardActivity dashboard = dashboard();
        RecyclerView home = dashboard.findViewById(2131296695);
        // The first row of the home list is a section whose header holds "View All".
        Labels.tap(row(home, 0), "View All");
        DealDay_TopSell_View list = start(DealDay_TopSell_View.class, next(dashboard));
        // The list loads asynchronously; await polls until the section's three products have
        // arrived.
        await(() -> list.dealItems.size() == 3);
        // Without a layout pass the RecyclerView binds no rows. A tall manual layout makes it bind
        // all of them, so texts can read their words.
        list.productList.layout(0, 0, 1080, 4000);
        String shown = texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Deal of the Day") && shown.contains("Classic Cotton T-Shirt"));

        // Appending product id 2 to section 1 in the server's store makes the next fetch return
        // four products instead of three.
        server.store().find("home_sections", "id", "1").getJSONArray("product_ids").put("2");
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection calls the same callback a swipe would trigger, without simulating touch.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.refreshLayout)).onRefresh();
        // Four items prove that the refresh fetched again rather than reusing the three already
        // loaded.
        await(() -> list.dealItems.size() == 4);
    }
}
