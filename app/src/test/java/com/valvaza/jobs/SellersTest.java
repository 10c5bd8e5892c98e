/*
 * Drives the follow, seller and nearby-store screens of a logged-in customer through Robolectric
 * and checks what they show against the backend store held by the test server. Each test logs in
 * first and starts a screen with an Intent. Where one screen opens another, the test takes the
 * Intent that screen recorded through its shadow and starts the next screen from it, so the extras
 * reach the next screen as the app set them. Lists fill asynchronously, so each check waits for
 * the visible text before it asserts on it.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.valvaza.R;
import com.valvaza.ShopTest;
import com.valvaza.activity.FollowTablayout;
import com.valvaza.activity.GlobalListActivity;
import com.valvaza.activity.MyOrdersHistoryActivity;
import com.valvaza.activity.NearbyStoresActivity;
import com.valvaza.activity.SellerDetail;
import com.valvaza.activity.YouActivity;
import com.valvaza.activity.shoppingactivitites.SellerProductsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SellersTest extends ShopTest {

    /** Job 67: the follow tabs, the followed sellers from You, the follow and explore lists. */
    @Test
    public void exploresMarketsAndFollowedSellers() throws Exception {
        logIn("9800000001", "asha123");
        // The follow tabs open on an "Items" tab, and their pager must come to show a followed
        // product.
        FollowTablayout tabs = start(FollowTablayout.class, new Intent());
        assertEquals("Items", tabs.tabLayout.getTabAt(0).getText().toString());
        await(() -> texts(tabs.viewPager).contains("Non-stick Fry Pan 24 cm"));

        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.followed_layout).performClick();
        // Tapping the followed row starts the list with the "FS" flag. The next test passes that
        // same flag directly to open the followed sellers.
        Intent next = shadowOf(you).getNextStartedActivity();
        assertEquals("FS", next.getStringExtra("flag"));
        GlobalListActivity followed = start(GlobalListActivity.class, next);
        await(() -> texts(followed.recyclerView).contains("Urban Threads"));
        String shown = texts(followed.recyclerView);
        // A followed seller's row shows its follower and product counts, and a seller the customer
        // does not follow must not appear.
        assertTrue(shown, shown.contains("Followers: 2") && shown.contains("Products: 3") && !shown.contains("Chef Corner"));

        // The drawer items' actions, as the navigation view runs them when an item is tapped.
        MyOrdersHistoryActivity orders = start(MyOrdersHistoryActivity.class, new Intent());
        Menu drawer = ((NavigationView) orders.findViewById(R.id.navigation_view)).getMenu();
        // performIdentifierAction runs the item's action without opening the drawer. The started
        // Intent is read from the orders screen because that screen hosts the drawer.
        drawer.performIdentifierAction(R.id.nav_follow, 0);
        GlobalListActivity follow = start(GlobalListActivity.class, shadowOf(orders).getNextStartedActivity());
        await(() -> texts(follow.recyclerView).contains("Chef Corner"));
        assertEquals("Follow", follow.titleText.getText().toString());
        // getNextStartedActivity already took the follow Intent off the queue, so firing the
        // second item on the same menu leaves only the explore Intent to read.
        drawer.performIdentifierAction(R.id.nav_explore, 0);
        GlobalListActivity explore = start(GlobalListActivity.class, shadowOf(orders).getNextStartedActivity());
        await(() -> texts(explore.recyclerView).contains("Kitchen Bazaar"));
        assertEquals("Explore", explore.titleText.getText().toString());
    }

    /** Job 68: a followed seller's page from the followed list, its products, then unfollow and follow again. */
    @Test
    public void unfollowsAndFollowsASeller() throws Exception {
        logIn("9800000001", "asha123");
        GlobalListActivity followed = start(GlobalListActivity.class, new Intent().putExtra("flag", "FS"));
        await(() -> followed.recyclerView.getChildCount() > 0);
        // At least one row is awaited first so that getChildAt(0) returns a row and not null; its
        // detail area opens that seller.
        followed.recyclerView.getChildAt(0).findViewById(R.id.store_detail_layout).performClick();
        SellerDetail seller = start(SellerDetail.class, shadowOf(followed).getNextStartedActivity());
        await(() -> texts(seller.productsList).contains("Polo T-Shirt"));
        assertEquals("Urban Threads Pvt Ltd", seller.sellerNameView.getText().toString());
        // The label starts as "UnFollow" and reads "Unfollow" after following again; the
        // assertions pin both spellings as the screen sets them.
        assertEquals("UnFollow", seller.followButtonView.getText().toString());

        seller.followButtonView.performClick();
        await(() -> "Follow".equals(seller.followButtonView.getText().toString()));
        assertEquals("You have unfollowed this seller", ShadowToast.getTextOfLatestToast());
        // The backend count of follow rows for seller 1 drops to 1 after the unfollow and returns
        // to 2 after the follow, matching the "Followers: 2" shown in the list earlier.
        assertEquals(1, server.store().where("follows", "seller_id", "1").size());
        seller.followButtonView.performClick();
        await(() -> "Unfollow".equals(seller.followButtonView.getText().toString()));
        assertEquals(2, server.store().where("follows", "seller_id", "1").size());
    }

    /** Job 69: a seller's products. */
    @Test
    public void listsASellersProducts() throws Exception {
        logIn("9800000001", "asha123");
        // The "sid" extra picks the seller, and the list must include that seller's products and
        // leave out a product sold by another seller.
        SellerProductsActivity products = start(SellerProductsActivity.class, new Intent().putExtra("sid", "1"));
        await(() -> texts(products.productList).contains("Polo T-Shirt"));
        String shown = texts(products.productList);
        assertTrue(shown, shown.contains("Classic Cotton T-Shirt") && !shown.contains("Steel Kadai"));
    }

    /** Job 70: without GPS asks to turn it on, without the permission asks for it; with both and a location, lists the stores nearest first. */
    @Test
    public void listsNearbyStoresByDistance() throws Exception {
        logIn("9800000001", "asha123");
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the gps provider off, the screen shows the enable-GPS dialog. With no location
        // permission granted yet, it also requests fine location.
        shadowOf(locations).setProviderEnabled("gps", false);
        NearbyStoresActivity denied = start(NearbyStoresActivity.class, new Intent());
        assertEquals("Your GPS seems to be disabled, do you want to enable it?",
                shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getMessage().toString());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);

        // Both providers are enabled and both location permissions granted before a second screen
        // is built, so this screen gets past the dialog and the permission request.
        shadowOf(locations).setProviderEnabled("gps", true);
        shadowOf(locations).setProviderEnabled("network", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Opening the screen taps its refresh once, and holds the screen no second doing it.
        ActivityController<NearbyStoresActivity> opening = Robolectric.buildActivity(NearbyStoresActivity.class, new Intent()).create();
        // Only the span from start to visible is timed. The nanoTime difference divided by
        // 1_000_000 gives milliseconds, e.g. 250_000_000 ns gives 250 ms, and the result must stay
        // under 1000.
        long opened = System.nanoTime();
        NearbyStoresActivity stores = opening.start().postCreate(null).resume().visible().get();
        long held = (System.nanoTime() - opened) / 1_000_000;
        assertTrue("held " + held + " ms", held < 1000);
        // The screen's own first load, sent before any fix, answers before the refresh is tapped.
        await(() -> stores.storesList.getChildCount() == 3);
        Location pune = new Location("network");
        pune.setLatitude(18.52);
        pune.setLongitude(73.85);
        // The simulated fix must reach the screen's static latitude before backButton, the control
        // tapped here to reload the list, is pressed.
        shadowOf(locations).simulateLocation(pune);
        await(() -> NearbyStoresActivity.latitude == 18.52);
        stores.backButton.performClick();
        // After the reload the nearest store comes first, with a distance beginning "0.". The
        // index checks then fix the order of all three stores by rising distance.
        await(() -> texts(stores.storesList).startsWith("Chef Corner Traders (9811100002)\nFC Road, Pune\n0."));
        String shown = texts(stores.storesList);
        assertTrue(shown, shown.contains(" Km Away"));
        assertTrue(shown, shown.indexOf("Chef Corner Traders") < shown.indexOf("Urban Threads Pvt Ltd")
                && shown.indexOf("Urban Threads Pvt Ltd") < shown.indexOf("Page Turners Books"));
    }
}
