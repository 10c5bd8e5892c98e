/*
 * Routes callbacks from many unrelated interfaces (network replies and errors, menu open, close
 * and hover events, drawer, typeface, session state, barcode encoding, lazy provision and Facebook
 * log-in) through one object that holds a kind number and a target. Only onResponse and
 * onErrorResponse read kind; they switch on it to choose which screen target is cast to and how
 * its JSON reply or error is handled. Every other method ignores kind and casts target straight to
 * the one type it works on, so each dispatcher must be built with the target its callers expect.
 * The session methods share SessionStorage's lock, and the two hover methods share the presenter's
 * handler, using the menu as the post token.
 */
package app.callback3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import drawer.DrawerLayout;

import accessibility.ViewCommand;
import adapter.DealAdapter;
import adapter.ProductAdapter;
import adapter.RecordAdapter;
import app.callbacks.CallbackListener;
import app.callbacks.CityErrorHandler;
import app.checkout.emi.CheckoutListAdapter;
import app.eventstore.EventStore;
import app.eventstore.EventStoreConfig;
import app.eventstore.StoreSchema;
import app.payment.WishlistFragment;
import connection.ConnectionState;
import delegate.PanelState;
import delegate.WindowDelegate;
import encoder.BarcodeEncoder;
import fonts.FontApplier;
import inject.LazyProvider;
import linear.LinearEncoder;
import matrix.BitGrid;
import menu.CascadingPresenter;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuTree;
import menu.PresenterCallback;
import menu.ShownMenu;
import messaging.TopicSubscriber;
import model.ProductItem;
import model.RecordItem;
import navigation.ItemSelectedListener;
import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response;
import provider.InstanceProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import retry.RetryHandler;
import session.SessionCallbacks;
import session.SessionStorage;
import tasks.SuccessListener;
import typography.TextHelper;
import util.ViewUtils;
import widget.MenuHoverListener;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.NotificationDetails;
import com.valvaza.activity.RegistrationActivity;
import com.valvaza.activity.SellerDetail;
import com.valvaza.activity.Support;
import com.valvaza.activity.TrackingActivity;
import com.valvaza.activity.TypesEarningActivity;
import com.valvaza.activity.Wallet_Wallet_Transfer;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.CoupounCartActivity;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;
import com.valvaza.activity.shoppingactivitites.RePayment;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;
import navigation.NavigationView;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.valvaza.activity.WelcomePage;
import com.google.firebase.messaging.FirebaseMessaging;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; {@code kind} selects which target and handler a callback is routed to.
 */
public final class CallbackDispatcher2 implements Response.Listener, ErrorListener, BarcodeEncoder, InstanceProvider, SuccessListener, ViewCommand, FontApplier, androidx.lifecycle.A_2, PresenterCallback, com.facebook.v_2, SwipeRefreshLayout.OnRefreshListener, SessionCallbacks, MenuCallback, MenuHoverListener, FacebookCallback {
    /**
     * Read only by onResponse and onErrorResponse. The no-argument constructor sets 24 and the
     * TypesEarningActivity constructor sets 5. A value that matches no case goes to that switch's
     * default branch, which casts target to WishlistActivity or to CheckoutListAdapter.
     */
    public final int kind;
    /**
     * Cast on each use to the type the running method or branch needs, so a target of another type
     * fails there with ClassCastException. Its fields are read and written directly, which means
     * the dispatcher works on that object's state and keeps none of its own.
     */
    public final Object target;

    /**
     * kind and target must match the branch that will run: for replies, kind 3 needs a Support
     * target and kind 13 a ShopCategoryActivity.
     */
    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The body must be a String. Categories and products are appended to the activity's existing
     * lists rather than replacing them. If the top-level JSON or its status can't be read, the
     * loading bar is hidden and the header text shown, as for a failed status.
     */
    private final void loadCategoriesAndProducts(Object body) {
        // A body that is not a String throws ClassCastException here, outside both try blocks.
        String response = (String) body;
        JSONObject jsonObject;
        boolean success;
        // Only the string "1" counts as success; any other status, such as "0" or "true", takes
        // the else branch below.
        try {
            jsonObject = new JSONObject(response);
            success = jsonObject.getJSONObject("response").getString("status").equals("1");
        } catch (JSONException jsonException) {
            ShopCategoryActivity failedActivity = (ShopCategoryActivity) this.target;
            // 8 is View.GONE and 0 is View.VISIBLE, so the spinner is swapped for the header text.
            failedActivity.loadingBar.setVisibility(8);
            failedActivity.headerText.setVisibility(0);
            return;
        }
        ShopCategoryActivity shopCategoryActivity = (ShopCategoryActivity) this.target;
        try {
            if (success) {
                shopCategoryActivity.loadingBar.setVisibility(8);
                shopCategoryActivity.contentLayout.setVisibility(0);
                // Categories are added after any already held, so two replies of 3 categories each
                // leave 6 in categoryItems and in the adapter built from it.
                JSONArray cats = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("category");
                for (int i = 0; i < cats.length(); i++) {
                    JSONObject catObj = cats.getJSONObject(i);
                    ProductItem cat = new ProductItem();
                    cat.id = catObj.getString("id");
                    cat.name = catObj.getString("name");
                    cat.image = catObj.getString("image");
                    shopCategoryActivity.categoryItems.add(cat);
                }
                ProductAdapter catAdapter = new ProductAdapter(shopCategoryActivity, shopCategoryActivity.categoryItems, 1);
                shopCategoryActivity.categoryList.setAdapter(catAdapter);
                // The raw product array is kept on the activity as well as being turned into
                // ProductItem objects below.
                shopCategoryActivity.productArray = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("product");
                for (int i2 = 0; i2 < shopCategoryActivity.productArray.length(); i2++) {
                    JSONObject prodObj = shopCategoryActivity.productArray.getJSONObject(i2);
                    ProductItem categorylist = new ProductItem();
                    categorylist.id = prodObj.getString("id");
                    categorylist.name = prodObj.getString("name");
                    categorylist.mrp = prodObj.getString("mrp");
                    categorylist.price = prodObj.getString("price");
                    categorylist.image = prodObj.getString("image");
                    categorylist.inWishlist = prodObj.getString("inwishlist");
                    categorylist.marketId = prodObj.getString("market_id");
                    // menu_id is read and discarded; category_id feeds the filter. getString still throws
                    // JSONException when a key is missing, so then the method returns before the
                    // product adapter and the price filter are set.
                    prodObj.getString("menu_id");
                    categorylist.categoryId = prodObj.getString("category_id");
                    categorylist.codApplicable = prodObj.getString("cod_applicable");
                    categorylist.expressDelivery = prodObj.getString("express_delivery");
                    categorylist.productType = prodObj.getString("product_type");
                    categorylist.productVideo = prodObj.getString("product_video");
                    shopCategoryActivity.sortedProducts.add(categorylist);
                }
                // The grid adapter is built once, after the loop, over the whole sortedProducts
                // list, including items left by earlier replies.
                ProductAdapter adapter = new ProductAdapter(shopCategoryActivity, shopCategoryActivity.sortedProducts, 1, 0);
                shopCategoryActivity.productGrid.setAdapter(adapter);
            } else {
                shopCategoryActivity.loadingBar.setVisibility(8);
                shopCategoryActivity.headerText.setVisibility(0);
            }
            int sortMode = ShopCategoryActivity.DEFAULT_SORT;
        } catch (JSONException e) {
            return;
        }
        try {
            // Built from the static DashboardActivity.priceFilters list. Any exception here is
            // only printed, so the screen stays as the branches above left it.
            BannerAdapter selectableListAdapter = new BannerAdapter(shopCategoryActivity, DashboardActivity.priceFilters, 2);
            shopCategoryActivity.brandList.setAdapter(selectableListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCloseMenu(MenuTree menu, boolean allMenusAreClosing) {
        // Panels store root menus, so a close from a submenu is matched by its root menu, and
        // subMenu records which case applied.
        PanelState t;
        MenuTree rootMenu = menu.getRootMenu();
        boolean subMenu = rootMenu != menu;
        if (subMenu) {
            menu = rootMenu;
        }
        WindowDelegate gameView = (WindowDelegate) this.target;
        PanelState[] panels = gameView.panels;
        // A null panels array counts as zero panels, so the loop is skipped and nothing is closed.
        int N = panels != null ? panels.length : 0;
        PanelState found = null;
        int i = 0;
        // Stops at the first non-null panel whose menu is the root menu. found stays null until
        // then, so t is either that panel or null.
        while (i < N) {
            PanelState panel = panels[i];
            if (panel != null) {
                t = panel.menu == menu ? panel : found;
            } else {
                t = found;
            }
            if (t != null) {
                found = t;
                break;
            }
            i++;
        }
        if (found != null) {
            // For a submenu the panel-closed callback runs first with the root menu, then the
            // panel is closed with true. For the root menu, allMenusAreClosing is passed through.
            if (subMenu) {
                gameView.callOnPanelClosed(found.featureId, found, rootMenu);
                gameView.closePanel(found, true);
            } else {
                gameView.closePanel(found, allMenusAreClosing);
            }
        }
    }

    @Override
    public void restoreState(Bundle layer) {
        SessionStorage memoryStorage = (SessionStorage) this.target;
        // The same lock guards setSessionState and onSelectionChanged, so the hint merge, state
        // change and update happen as one step.
        memoryStorage.lock.lock();
        try {
            Bundle discoveryBundle = memoryStorage.connectionHint;
            // The first bundle is stored as the hint object itself; later ones have their entries
            // copied into it with putAll, so a key in a later bundle overwrites the same key from
            // an earlier one. A null bundle adds nothing.
            if (discoveryBundle == null) {
                memoryStorage.connectionHint = layer;
            } else {
                if (layer != null) {
                    discoveryBundle.putAll(layer);
                }
            }
            // Any restore marks the state as SUCCESS before update runs, still under the lock.
            memoryStorage.lastState = ConnectionState.SUCCESS;
            SessionStorage.update(memoryStorage);
        } finally {
            memoryStorage.lock.unlock();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuTree menu) {
        // Only a root menu notifies the window callback; a submenu returns true without any call.
        if (menu == menu.getRootMenu()) {
            WindowDelegate gameView = (WindowDelegate) this.target;
            if (gameView.hasActionBar) {
                Window.Callback window_Callback = gameView.window.getCallback();
                if (window_Callback != null) {
                    // The callback is skipped once the delegate is destroyed, or when there is no
                    // action bar or no callback.
                    if (!gameView.destroyed) {
                        window_Callback.onMenuOpened(108, menu);
                    }
                }
            }
        }
        // The result is true on every path.
        return true;
    }

    @Override
    public boolean openDrawer(View drawerView) {
        DrawerLayout layout = (DrawerLayout) this.target;
        // Returns true only when the static check on the view passes and h does not give 2;
        // otherwise c is not called and false is returned.
        if (DrawerLayout.n(drawerView) && layout.h(drawerView) != 2) {
            layout.c(drawerView, true);
            return true;
        }
        return false;
    }

    @Override
    public void setSessionState(ConnectionState status) {
        SessionStorage storage = (SessionStorage) this.target;
        storage.lock.lock();
        try {
            // Stores the given state under the shared lock, then runs update while still holding
            // it.
            storage.lastState = status;
            SessionStorage.update(storage);
        } finally {
            storage.lock.unlock();
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        TextHelper badge = (TextHelper) this.target;
        // Recalculates only when updateTypeface reports a change, so setting the same typeface
        // twice recalculates at most once.
        if (badge.updateTypeface(typeface)) {
            badge.recalculate(false);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuTree menu, MenuItem item) {
        NavigationView navigationView = (NavigationView) this.target;
        // The listener is optional; with none set, selection is ignored.
        ItemSelectedListener listener = navigationView.l;
        if (listener != null) {
            listener.onItemSelected(item);
        }
        // Returns false whether or not a listener ran, so the menu treats the selection as not
        // consumed.
        return false;
    }

    @Override
    public Object get() {
        LazyProvider targetSupplier = (LazyProvider) this.target;
        // Each call builds a new EventStore with fresh listener and handler objects, and it asks
        // the LazyProvider for the schema on each call.
        return new EventStore(new CallbackListener(29), new CityErrorHandler(29), EventStoreConfig.DEFAULT, (StoreSchema) targetSupplier.get());
    }

    @Override
    public void onMenuItemHover(MenuTree menu, MenuEntry menuItem) {
        ShownMenu nextMenu = null;
        CascadingPresenter menuPresenter = (CascadingPresenter) this.target;
        // A null token removes every pending post on this handler, including a hover post for
        // another menu.
        menuPresenter.handler.removeCallbacksAndMessages(null);
        ArrayList menuItemCaches = menuPresenter.shownMenus;
        int menuItemCachesSize = menuItemCaches.size();
        int indexOfItem = -1;
        int i = 0;
        // Linear search for the shown menu whose menu is the hovered one; indexOfItem stays -1
        // when there is none.
        while (true) {
            if (i < menuItemCachesSize) {
                if (menu == ((ShownMenu) menuItemCaches.get(i)).menu) {
                    indexOfItem = i;
                    break;
                } else {
                    i++;
                }
            } else {
                break;
            }
        }
        // A hover on a menu that is not shown posts nothing.
        if (indexOfItem == -1) {
            return;
        }
        // The next shown menu is the one cascaded after the hovered one; for the last shown menu
        // nextMenu stays null.
        int nextIndex = indexOfItem + 1;
        if (nextIndex < menuItemCaches.size()) {
            nextMenu = (ShownMenu) menuItemCaches.get(nextIndex);
        }
        HoverRunnable runnable = new HoverRunnable(this, nextMenu, menuItem, menu, 0);
        // Posted 200 ms later on the uptime clock with the menu as token, so onMenuItemHoverExit
        // can cancel just this post.
        menuPresenter.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public BitGrid encode(String contents, int format, EnumMap hints2) {
        // Only format 15 is accepted. A "0" is prefixed and format 8 is encoded, so "12345"
        // becomes "012345"; a null contents becomes "0null" through String.valueOf.
        if (format == 15) {
            return ((LinearEncoder) this.target).encode("0".concat(String.valueOf(contents)), 8, hints2);
        }
        // Any other format throws IllegalArgumentException, with its name taken from
        // ViewUtils.formatName.
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(ViewUtils.formatName(format)));
    }

    @Override
    public void j(String key, String value) {
        try {
            Locale locale = Locale.US;
            // Only the value is URL-encoded, the key is used as given. For example, j("q", "a
            // b&c") adds "q=a+b%26c".
            String encodedKey = key + "=" + URLEncoder.encode(value, "UTF-8");
            ((ArrayList) this.target).add(encodedKey);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there so the method needs no return
            // path, and the original exception, checked or not, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMenuItemHoverExit(MenuTree menu, MenuEntry item2) {
        CascadingPresenter presenter = (CascadingPresenter) this.target;
        // Removes only posts whose token is this menu, which cancels the runnable queued by
        // onMenuItemHover for it.
        presenter.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onTokenReady(Object task) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSubscriber subscriber = (TopicSubscriber) task;
        // Acts only when auto-init is enabled and the topic store holds a pending entry.
        if (firebaseMessaging.isAutoInitEnabled() && subscriber.topicStore.peek() != null) {
            boolean syncScheduled;
            // syncScheduled is read under the subscriber's monitor, and a sync with zero delay is
            // scheduled only if none is scheduled yet.
            synchronized (subscriber) {
                syncScheduled = subscriber.syncScheduled;
            }
            if (!syncScheduled) {
                subscriber.scheduleSync(0L);
            }
        }
    }

    @Override
    public void m(Object owner) {
        androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) owner;
        // Nothing happens for a null argument or when the e0_3 flag is false.
        if (lifecycleOwner != null) {
            androidx.fragment.app.l_2 dialogFragment = (androidx.fragment.app.l_2) this.target;
            if (dialogFragment.e0_3) {
                View requireView = dialogFragment.P();
                // A view that already has a parent cannot also become a dialog's content, so this
                // is rejected with IllegalStateException.
                if (requireView.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                Dialog dialog = dialogFragment.i0;
                // With no i0 dialog the view is checked but not placed anywhere.
                if (dialog != null) {
                    if (androidx.fragment.app.I_2.H(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.i0);
                    }
                    dialogFragment.i0.setContentView(requireView);
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(int selectedTabPosition) {
        SessionStorage storage = (SessionStorage) this.target;
        // Holds the shared session lock for the whole decision, and the early return still
        // releases it through finally.
        storage.lock.lock();
        try {
            // When not already suspended and the pending state is a success, this enters
            // suspension and reports the value. A second call then finds suspended true, clears it
            // and goes to handleSuspended.
            if (!storage.suspended) {
                ConnectionState pendingState = storage.pendingState;
                if (pendingState != null) {
                    if (pendingState.isSuccess()) {
                        storage.suspended = true;
                        storage.callbacks.onSuspended(selectedTabPosition);
                        return;
                    }
                }
            }
            storage.suspended = false;
            SessionStorage.handleSuspended(storage, selectedTabPosition);
        } finally {
            storage.lock.unlock();
        }
    }

    @Override
    public void onResponse(Object body) {
        WishlistActivity wishlistActivity;
        SellerDetail sellerDetail;
        // Each case casts target to its own screen and parses the standard reply, where
        // response.status "1" means success and response.data holds the payload.
        switch (kind) {
            case 2:
                String response1 = (String) body;
                sellerDetail = (SellerDetail) target;
                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                        JSONArray productArray = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("product");
                        // Unlike most other cases, the product list is replaced on each reply
                        // rather than appended to.
                        sellerDetail.productList = new ArrayList<>();
                        for (int i = 0; i < productArray.length(); i++) {
                            JSONObject obj = productArray.getJSONObject(i);
                            ProductItem items = new ProductItem();
                            items.id = obj.getString("id");
                            items.name = obj.getString("name");
                            items.mrp = obj.getString("mrp");
                            items.price = obj.getString("price");
                            items.image = obj.getString("image");
                            items.codApplicable = obj.getString("cod_applicable");
                            items.expressDelivery = obj.getString("express_delivery");
                            items.productType = obj.getString("product_type");
                            items.productVideo = obj.getString("product_video");
                            sellerDetail.productList.add(items);
                        }
                        ProductAdapter adapter = new ProductAdapter(sellerDetail, sellerDetail.productList, 1, 3);
                        sellerDetail.productsList.setAdapter(adapter);
                        // The progress dialog is dismissed on every outcome: success, failed
                        // status and parse error.
                        if (sellerDetail.progressDialog.isShowing()) {
                            sellerDetail.progressDialog.dismiss();
                            break;
                        }
                    } else {
                        if (sellerDetail.progressDialog.isShowing()) {
                            sellerDetail.progressDialog.dismiss();
                            break;
                        }
                    }
                    break;
                } catch (JSONException e) {
                    if (sellerDetail.progressDialog.isShowing()) {
                        sellerDetail.progressDialog.dismiss();
                    }
                    break;
                }
            case 3:
                String response2 = (String) body;
                Support support = (Support) target;
                try {
                    // The response object is pulled out once here, so its status and data are read
                    // from it directly.
                    JSONObject jsonObject2 = new JSONObject(response2).getJSONObject("response");
                    if (!jsonObject2.getString("status").equals("1")) {
                        if (support.progressDialog.isShowing()) {
                            support.progressDialog.dismiss();
                        }
                        break;
                    } else {
                        if (support.progressDialog.isShowing()) {
                            support.progressDialog.dismiss();
                        }
                        // Fields are filled in order, so a missing phone or email key leaves the
                        // name already set before the catch runs.
                        support.nameField.setText(jsonObject2.getJSONObject("data").getJSONObject("personal").getString("name"));
                        support.phoneField.setText(jsonObject2.getJSONObject("data").getJSONObject("personal").getString("phone"));
                        support.emailInput.setText(jsonObject2.getJSONObject("data").getJSONObject("personal").getString("email"));
                        break;
                    }
                } catch (JSONException e2) {
                    if (support.progressDialog.isShowing()) {
                        support.progressDialog.dismiss();
                    }
                    e2.printStackTrace();
                    break;
                }
            case 4:
                String response3 = (String) body;
                TrackingActivity trackingActivity = (TrackingActivity) target;
                try {
                    // Dismissed before parsing, so the dialog closes even when the reply cannot be
                    // read.
                    if (trackingActivity.progressDialog.isShowing()) {
                        trackingActivity.progressDialog.dismiss();
                    }
                    JSONObject jsonObject3 = new JSONObject(response3);
                    if (jsonObject3.getJSONObject("response").getString("status").equals("1")) {
                        JSONArray dataarray = jsonObject3.getJSONObject("response").getJSONObject("data").getJSONArray("trackData");
                        trackingActivity.arrayList = new ArrayList();
                        for (int i2 = 0; i2 < dataarray.length(); i2++) {
                            // An entry whose resp is the text "null" becomes one record built from
                            // the entry's own status, comments and date.
                            if (dataarray.getJSONObject(i2).getString("resp").equals("null") || dataarray.getJSONObject(i2).getString("resp").equals(null)) {
                                RecordItem popular = new RecordItem();
                                popular.status = dataarray.getJSONObject(i2).getString("product_status");
                                popular.location = dataarray.getJSONObject(i2).getString("comments");
                                popular.timestamp = dataarray.getJSONObject(i2).getString("added_date");
                                popular.flag = "0";
                                trackingActivity.arrayList.add(popular);
                            } else {
                                // Otherwise resp is itself JSON text that is parsed again; each
                                // Scans.ScanDetail item becomes one record, with date and time
                                // joined by a single space. An entry without Scans adds nothing.
                                JSONObject jsonObject4 = new JSONObject(dataarray.getJSONObject(i2).getString("resp"));
                                if (jsonObject4.has("Scans")) {
                                    for (int scanIndex = 0; scanIndex < jsonObject4.getJSONObject("Scans").getJSONArray("ScanDetail").length(); scanIndex++) {
                                        RecordItem popular2 = new RecordItem();
                                        popular2.status = jsonObject4.getJSONObject("Scans").getJSONArray("ScanDetail").getJSONObject(scanIndex).getString("Scan");
                                        popular2.location = jsonObject4.getJSONObject("Scans").getJSONArray("ScanDetail").getJSONObject(scanIndex).getString("ScannedLocation");
                                        popular2.timestamp = jsonObject4.getJSONObject("Scans").getJSONArray("ScanDetail").getJSONObject(scanIndex).getString("ScanDate").concat(" ").concat(jsonObject4.getJSONObject("Scans").getJSONArray("ScanDetail").getJSONObject(scanIndex).getString("ScanTime"));
                                        popular2.flag = "0";
                                        trackingActivity.arrayList.add(popular2);
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(trackingActivity, "Unable to load please try again", 1).show();
                    }
                    // Reverse and refresh run for both statuses, so the last entry in the reply is
                    // shown first.
                    Collections.reverse(trackingActivity.arrayList);
                    TrackingActivity.refreshTimeline(trackingActivity);
                    break;
                } catch (JSONException e3) {
                    if (trackingActivity.progressDialog.isShowing()) {
                        trackingActivity.progressDialog.dismiss();
                    }
                    e3.printStackTrace();
                    break;
                }
            case 5:
                String response4 = (String) body;
                try {
                    JSONObject jsonObject5 = new JSONObject(response4).getJSONObject("response");
                    if (jsonObject5.getString("status").equals("1")) {
                        ((TypesEarningActivity) this.target).progressBar.setVisibility(8);
                        ((TypesEarningActivity) this.target).earningList.setVisibility(0);
                        JSONArray jsonArray1 = jsonObject5.getJSONObject("data").getJSONArray("pwallet");
                        // All six fields must exist, since getString throws for a missing key,
                        // even though both balances go unused.
                        for (int i4 = 0; i4 < jsonArray1.length(); i4++) {
                            JSONObject obj4 = jsonArray1.getJSONObject(i4);
                            String txn_date = obj4.getString("txn_date");
                            String txn_type = obj4.getString("txn_type");
                            String txn_crdt = obj4.getString("txn_crdt");
                            String txn_clbal = obj4.getString("txn_clbal");
                            String txn_opbal = obj4.getString("txn_opbal");
                            String txn_dbdt = obj4.getString("txn_dbdt");
                            ProductItem recordItem = new ProductItem();
                            recordItem.date = txn_date;
                            recordItem.remark = txn_type;
                            recordItem.credit = txn_crdt;
                            recordItem.debit = txn_dbdt;
                            // A plain string comparison: a credit of "0" is skipped while "0.00"
                            // is kept.
                            if (!txn_crdt.equals("0")) {
                                ((TypesEarningActivity) this.target).earnings.add(recordItem);
                            }
                        }
                        // earnings is appended to, so entries from earlier responses count
                        // toward this size check.
                        if (((TypesEarningActivity) this.target).earnings.size() > 0) {
                            TypesEarningActivity typesEarningActivity = (TypesEarningActivity) this.target;
                            ArrayList<RecordItem> earningArrayList = typesEarningActivity.earnings;
                            // Items are set after construction; the adapter gets the activity's
                            // own list, not a copy.
                            RecordAdapter recordAdapter = new RecordAdapter(2);
                            recordAdapter.items = earningArrayList;
                            typesEarningActivity.earningList.setAdapter(recordAdapter);
                            break;
                        } else {
                            ((TypesEarningActivity) this.target).progressBar.setVisibility(8);
                            ((TypesEarningActivity) this.target).noData.setVisibility(0);
                            ((TypesEarningActivity) this.target).earningList.setVisibility(8);
                            break;
                        }
                    } else {
                        ((TypesEarningActivity) this.target).progressBar.setVisibility(8);
                        ((TypesEarningActivity) this.target).noData.setVisibility(0);
                        ((TypesEarningActivity) this.target).earningList.setVisibility(8);
                        break;
                    }
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    break;
                }
            case 6:
                String response5 = (String) body;
                ((Wallet_Wallet_Transfer) this.target).progressBar.setVisibility(8);
                try {
                    JSONObject jsonObject6 = new JSONObject(response5);
                    if (jsonObject6.getJSONObject("response").getString("status").equals("1")) {
                        ((Wallet_Wallet_Transfer) this.target).balanceText.setVisibility(0);
                        ((Wallet_Wallet_Transfer) this.target).balanceText.setText(jsonObject6.getJSONObject("response").getJSONObject("data").getString("cus_name"));
                        ((Wallet_Wallet_Transfer) this.target).customerName = jsonObject6.getJSONObject("response").getJSONObject("data").getString("cus_name");
                        break;
                    } else {
                        ((Wallet_Wallet_Transfer) this.target).balanceText.setVisibility(8);
                        break;
                    }
                } catch (JSONException e6) {
                    e6.printStackTrace();
                    break;
                }
            case 11:
                String response6 = (String) body;
                try {
                    JSONObject jsonObject7 = new JSONObject(response6).getJSONObject("response");
                    if (jsonObject7.getString("status").equals("1")) {
                        if (((PlaceOrderActivity) this.target).progressDialog.isShowing()) {
                            ((PlaceOrderActivity) this.target).progressDialog.dismiss();
                        }
                        JSONArray city = jsonObject7.getJSONObject("data").getJSONArray("city");
                        // Names and ids are added to two parallel lists, so index i in each refers
                        // to the same city. Earlier entries remain, so a second reply lists its
                        // cities after the first reply's.
                        for (int i_city1 = 0; i_city1 < city.length(); i_city1++) {
                            JSONObject obj1 = city.getJSONObject(i_city1);
                            String cityid = obj1.getString("city_id");
                            String cityname = obj1.getString("city_name");
                            ((PlaceOrderActivity) this.target).cityNames.add(cityname);
                            ((PlaceOrderActivity) this.target).cityIds.add(cityid);
                        }
                        ((PlaceOrderActivity) this.target).citySpinner.setAdapter(new ArrayAdapter(((PlaceOrderActivity) this.target), android.R.layout.simple_spinner_dropdown_item, ((PlaceOrderActivity) this.target).cityNames));
                        break;
                    } else {
                        if (((PlaceOrderActivity) this.target).progressDialog.isShowing()) {
                            ((PlaceOrderActivity) this.target).progressDialog.dismiss();
                        }
                        Toast.makeText(((PlaceOrderActivity) this.target), "No city found under this state", 0).show();
                        break;
                    }
                } catch (JSONException e8) {
                    // On a parse error only the stack trace is printed; the progress dialog and
                    // spinner are left as they are.
                    e8.printStackTrace();
                    break;
                }
            case 12:
                String response7 = (String) body;
                try {
                    JSONObject jsonObject8 = new JSONObject(response7);
                    if (jsonObject8.getJSONObject("response").getString("status").equals("1")) {
                        // In both branches the dialog is null-checked, dismissed and set to null,
                        // so a repeat reply cannot dismiss it twice.
                        Dialog dialog = ((RePayment) this.target).progressDialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                ((RePayment) this.target).progressDialog.dismiss();
                                ((RePayment) this.target).progressDialog = null;
                            }
                        }
                        ((RePayment) this.target).showThankYouDialog(((RePayment) this.target).getIntent().getStringExtra("order"), "Paid online", ((RePayment) this.target).paymentId);
                    } else {
                        Dialog dialog2 = ((RePayment) this.target).progressDialog;
                        if (dialog2 != null) {
                            if (dialog2.isShowing()) {
                                ((RePayment) this.target).progressDialog.dismiss();
                                ((RePayment) this.target).progressDialog = null;
                            }
                        }
                        // The error text is read from response.message.error, so a reply without
                        // it lands in the catch block and shows no toast.
                        Toast.makeText(((RePayment) this.target), jsonObject8.getJSONObject("response").getJSONObject("message").getString("error"), 1).show();
                    }
                    break;
                } catch (JSONException e9) {
                    e9.printStackTrace();
                    break;
                }
            case 13:
                loadCategoriesAndProducts(body);
                return;
            case 14:
                WishlistFragment fragment_wishlist = (WishlistFragment) target;
                try {
                    // loadWishlist does the parsing. Any exception, not only a JSON one, switches
                    // the fragment to the empty state below.
                    WishlistFragment.loadWishlist(fragment_wishlist, (String) body);
                    return;
                } catch (Exception e) {
                    if (fragment_wishlist.progressDialog.isShowing()) {
                        fragment_wishlist.progressDialog.dismiss();
                    }
                    fragment_wishlist.emptyLayout.setVisibility(View.VISIBLE);
                    fragment_wishlist.emptyText.setText("Seems like you haven't wishlisted any items yet. \nStart wishlisting now!");
                    fragment_wishlist.emptyText.setVisibility(View.VISIBLE);
                    fragment_wishlist.recyclerView.setVisibility(View.GONE);

                    e.printStackTrace();
                }
                return;
            default:
                String response8 = (String) body;
                try {
                    JSONObject jsonObject9 = new JSONObject(response8);
                    if (jsonObject9.getJSONObject("response").getString("status").equals("1")) {
                        // Wishlist items are appended to the activity's list, and wishlist_id is
                        // read only so that a missing key throws.
                        JSONArray wishlist = jsonObject9.getJSONObject("response").getJSONObject("data").getJSONArray("wishlist");
                        for (int i6 = 0; i6 < wishlist.length(); i6++) {
                            JSONObject obj6 = wishlist.getJSONObject(i6);
                            ProductItem wishddlist = new ProductItem();
                            wishddlist.id = obj6.getString("product_id");
                            wishddlist.name = obj6.getString("product_name");
                            wishddlist.price = obj6.getString("retail_price");
                            wishddlist.mrp = obj6.getString("mrp");
                            wishddlist.image = obj6.getString("featured_image");
                            obj6.getString("wishlist_id");
                            wishddlist.codApplicable = obj6.getString("cod_applicable");
                            wishddlist.expressDelivery = obj6.getString("express_delivery");
                            wishddlist.productType = obj6.getString("product_type");
                            wishddlist.productVideo = obj6.getString("product_video");
                            ((WishlistActivity) this.target).wishlistItems.add(wishddlist);
                        }
                        if (((WishlistActivity) this.target).wishlistItems.size() > 0) {
                            ArrayList<ProductItem> list = ((WishlistActivity) this.target).wishlistItems;
                            DealAdapter dadapter = new DealAdapter((WishlistActivity) this.target, list, "W", 2);
                            ((WishlistActivity) this.target).recyclerView.setAdapter(dadapter);
                            break;
                        } else {
                            wishlistActivity = ((WishlistActivity) this.target);
                            wishlistActivity.recyclerView.setVisibility(8);
                            ((WishlistActivity) this.target).headerText.setVisibility(0);
                            break;
                        }
                    } else {
                        // Even on a failed status, items already held are shown; the empty header
                        // appears only when the list is empty.
                        if (((WishlistActivity) this.target).wishlistItems.size() > 0) {
                            ArrayList<ProductItem> list2 = ((WishlistActivity) this.target).wishlistItems;
                            DealAdapter dadapter2 = new DealAdapter((WishlistActivity) this.target, list2, "W", 2);
                            ((WishlistActivity) this.target).recyclerView.setAdapter(dadapter2);
                            break;
                        }
                        wishlistActivity = ((WishlistActivity) this.target);
                        wishlistActivity.recyclerView.setVisibility(8);
                        ((WishlistActivity) this.target).headerText.setVisibility(0);
                    }
                } catch (Exception e10) {
                    // a malformed response leaves the list as it is
                }
                return;
        }
    }

    public void onRetryClick(View signInButtonRetried) {
        // The button is hidden only while it is attached to a parent, and the retry restarts with
        // 0 in either case.
        if (signInButtonRetried.getParent() != null) {
            signInButtonRetried.setVisibility(8);
        }
        RetryHandler presenter = (RetryHandler) this.target;
        presenter.restart(0);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is not inspected; each branch only closes the waiting dialog of its target.
        switch (kind) {
            case 0:
                NotificationDetails notificationDetails = (NotificationDetails) target;
                if (notificationDetails.loadingDialog.isShowing()) {
                    // The dialog is set to null after dismissal here and for kind 1, but not for
                    // kind 9 or the default branch.
                    notificationDetails.loadingDialog.dismiss();
                    notificationDetails.loadingDialog = null;
                }
                return;
            case 1:
                RegistrationActivity registrationActivity = (RegistrationActivity) target;
                if (registrationActivity.progressDialog.isShowing()) {
                    registrationActivity.progressDialog.dismiss();
                    registrationActivity.progressDialog = null;
                    break;
                }
                break;
            case 9:
                CartActivity cartActivity = (CartActivity) target;
                if (cartActivity.progressDialog.isShowing()) {
                    cartActivity.progressDialog.dismiss();
                    break;
                }
                break;
            default:
                // The checkout adapter's callback field must hold a ProgressDialog, or this cast
                // fails.
                if (((ProgressDialog) ((CheckoutListAdapter) this.target).callback).isShowing()) {
                    ((ProgressDialog) ((CheckoutListAdapter) this.target).callback).dismiss();
                }
        }
    }

    @Override
    public void onMenuModeChanged(MenuTree menu) {
    }

    /**
     * Pairs with encode, which casts target to LinearEncoder; kind 24 is given no case in either
     * switch.
     */
    public CallbackDispatcher2() {
        this.kind = 24;
        this.target = new LinearEncoder(0);
    }

    /**
     * The tag is ignored; kind 5 makes onResponse use the earnings branch for this activity.
     */
    public CallbackDispatcher2(TypesEarningActivity activity, String tag) {
        this.kind = 5;
        this.target = activity;
    }

    @Override
    public void onRefresh() {
        CoupounCartActivity cartActivity = (CoupounCartActivity) target;
        // Items and both totals are reset before showCartItems reloads, so the new totals are not
        // added onto the old ones.
        cartActivity.cartItems.clear();
        cartActivity.subtotalAmount = 0.0;
        cartActivity.discountAmount = 0.0;
        cartActivity.showCartItems();
        // Stops the pull-to-refresh spinner as soon as showCartItems returns.
        cartActivity.refreshLayout.setRefreshing(false);

    }

    // Facebook log-in (kind 7, WelcomePage): the signed-in account is sent as a social log-in.
    // Taken raw, as tasks.SuccessListener declares onSuccess(Object) too.
    @Override
    public void onSuccess(Object loginResult) {
        LoginResult result = (LoginResult) loginResult;
        WelcomePage activity = (WelcomePage) target;
        // Both fields are set before requestOtp runs, so they are in place when it receives the
        // activity.
        activity.loginType = "facebook";
        // app.api.ApiRequest type 15 sends oauthUid as oauth_uid: the Facebook user id goes there.
        activity.oauthUid = result.getAccessToken().getUserId();
        WelcomePage.requestOtp(activity);
    }

    @Override
    public void onCancel() {
        // Uses the application context, so the toast does not depend on the activity's window.
        Toast.makeText(((WelcomePage) target).getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(FacebookException error) {
        // Shows the SDK's message for the failure as it is.
        Toast.makeText(((WelcomePage) target).getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so no runtime check occurs, and callers infer T as
        // an unchecked type that they need not declare.
        throw (T) thrown;
    }
}
