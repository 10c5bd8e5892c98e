/*
 * Bundles many unrelated callback behaviours into one class. Each instance holds a kind number and
 * a target object, and most interface methods cast target to the one type they need and act on it.
 * onResponse, onRefresh and onApplyWindowInsets choose a branch by kind. The other methods assume
 * a single target type, so calling one on an instance built for a different purpose fails with a
 * ClassCastException. Three constructors fix kind and build target themselves, and the
 * two-argument constructor takes both from the caller; static helpers record hashed user data and
 * draw random key ids.
 */
package app.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvaza.R;
import com.valvaza.activity.FollowTablayout;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.TransferShopWallet;
import com.valvaza.activity.WalletActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SellerProductsActivity;
import com.valvaza.activity.shoppingactivitites.ShopProductActivity;
import com.valvaza.activity.shoppingactivitites.TagProductActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;
import navigation.NavigationView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import adapter.DealAdapter;
import adapter.ProductAdapter;
import adapter.RecordAdapter;
import api.ApiClient;
import api.ApiDescriptor;
import apiclient.ClientImpl;
import apiclient.ClientState;
import apiclient.ConnectingState;
import apiclient.RemoteCall;
import app.config.AppConfig;
import model.ProductItem;
import app.ui3.NetworkListFragment;
import app.util.AppState;
import app.util.AppUtils;
import appcompat.DelegateImpl;
import appcompat.ToolbarBar;
import appcompat.WindowCallbackWrapper;
import appevents.AppEventStore;
import appevents.EventLogger;
import appevents.StoreTask;
import binder.BinderProxy;
import calls.ApiCall;
import connection.ConnectionStatus;
import content.ColorCompat;
import fbinternal.CompletionListener;
import fbinternal.DialogHost;
import fbinternal.FbUtils;
import graphics.InsetValues;
import keyregistry.KeyRegistry;
import keyset.KeyEntry;
import keyset.KeyMaterial;
import keyset.KeyState;
import keyset.KeyTemplateData;
import keyset.KeysetBuilder;
import keyset.KeysetData;
import keyset.PrefixType;
import keystore.KeySource;
import keystore.SnapshotProvider;
import logging.TelemetryRecord;
import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;
import navigation.NavMenuPresenter;
import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import parcel.ParcelHelper;
import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ListLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import result.ResultCallback;
import result.ResultData;
import safety.ActiveRequestRegistry;
import snapshot.SnapshotState;
import snapshot.SnapshotWrapper;
import tasks.TaskSource;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;
import textcompat.EmojiTextHelper;
import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsImpl;
import viewcompat.RootInsets;
import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsData;
import widget.FitWindowsApi29;
import widget.FitWindowsHelper;
import widget.MenuPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interfaces cover Volley responses and errors, pull-to-refresh, menu and presenter events,
 * window insets, fragment results, API client states, a remote telemetry call, a dialog
 * completion, a snapshot source and list bounds. kind only matters to the methods that switch on
 * it.
 */
public final class MultiCallback implements Response.Listener,
        ErrorListener,
        SwipeRefreshLayout.OnRefreshListener,
        ContentInfoWrapper,
        ResultCallback,
        apiclient.ClientStateListener,
        MenuCallback,
        RemoteCall,
        PresenterCallback,
        SnapshotProvider,
        CompletionListener,
        BoundsCallback {

    // object the callback works on; its type depends on kind
    public final Object target;
    // selects which behaviour this instance provides
    public final int kind;

    /**
     * General constructor for every kind not built below; the caller must pass a target whose type
     * matches what the methods used with that kind cast it to.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave a method that does not
        // declare it. The RuntimeException return type is never produced; it lets callers write
        // "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }

    // returns a random positive, non-zero key id
    public static int randomId() {
        // A new SecureRandom supplies four fresh bytes on every draw.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[4];

        int id;
        // Because id starts at 0, the body runs at least once, and it repeats until the packed
        // value is non-zero. Masking the first byte with 127 clears the sign bit, so results fall
        // in 1..2^31-1. For example, bytes 0x80,0x00,0x00,0x01 give (0x80&127)<<24 = 0 plus 1, so
        // id = 1.
        for (id = 0; id == 0; id = (bytes[0] & 127) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8 | bytes[3] & 255) {
            random.nextBytes(bytes);
        }

        return id;
    }

    /**
     * Kind 11, whose target is a new empty ArrayList.
     */
    public MultiCallback() {
        this.kind = 11;
        this.target = new ArrayList<>();
    }

    /**
     * Kind 21: target becomes a preference store for the named file, encrypted unless the app's
     * manifest metadata turns encryption off.
     */
    public MultiCallback(Context context, String name) {
        this.kind = 21;
        boolean encrypt = true;

        try {
            // Reads a boolean from the application's manifest meta-data and defaults to true when
            // the key is absent; if the package lookup throws NameNotFoundException, encrypt keeps
            // its initial true.
            encrypt = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getBoolean("cashfree_pg_core_encrypt_pref_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
        }

        Object store;
        // Any exception while building the encrypted store falls back to the plain store for the
        // same name, so this constructor does not propagate store failures.
        try {
            if (encrypt) {
                store = new EncryptedPreferenceStore(context, name);
            } else {
                store = new com.facebook.b_2(context, name);
            }
        } catch (Exception e) {
            store = new com.facebook.b_2(context, name);
        }
        this.target = store;
    }

    /**
     * Kind 14 wraps the given text view in an EmojiTextHelper.
     */
    public MultiCallback(TextView view) {
        this.kind = 14;
        this.target = new EmojiTextHelper(view);
    }

    // hashes the given values and merges them into the stored user data, keeping at most five per key
    public static void recordParams(HashMap map) {
        // The store's value for each key is a comma-joined list of SHA-256 hashes, capped at five,
        // with the oldest dropped first.
        SharedPreferences prefs = AppEventStore.prefs;
        // Returns at once when the store class is in the blocked set; the same check is repeated
        // before the write is scheduled.
        if (ActiveRequestRegistry.blockedClasses.contains(AppEventStore.class)) {
            return;
        }
        try {
            // Initializes the shared store on first use, before its internalParams map is read.
            if (!AppEventStore.initialized.get()) {
                AppEventStore.initialize();
            }

            Iterator iterator = map.entrySet().iterator();

            // The loop has one normal exit. When the iterator is exhausted, the whole
            // internalParams map is serialized to JSON and handed to an executor inside a
            // StoreTask; every other step either continues or throws into the outer catch.
            while (true) {
                boolean hasNext = iterator.hasNext();
                ConcurrentHashMap store = AppEventStore.internalParams;
                if (!hasNext) {
                    String json = FbUtils.toJsonString(store);
                    if (ActiveRequestRegistry.blockedClasses.contains(AppEventStore.class)) {
                        return;
                    }
                    try {
                        com.facebook.q_2.a().execute(new StoreTask(json, 0));
                    } catch (Throwable e) {
                        ActiveRequestRegistry.handleThrowable(e, AppEventStore.class);
                    }
                    return;
                }

                // The raw value is trimmed, normalized for its key and then hashed, so only the
                // hash reaches the store. A null value for a key throws on trim() and ends up in
                // the outer handler.
                String key = (String) ((Map.Entry) iterator.next()).getKey();
                String value = FbUtils.sha256Hash(AppEventStore.normalize(key, ((String) map.get(key)).trim()));
                // A key seen before merges the new hash into its stored list instead of replacing
                // it.
                if (store.containsKey(key)) {
                    String previous = (String) store.get(key);
                    String[] parts;
                    if (previous != null) {
                        parts = previous.split(",");
                    } else {
                        parts = new String[0];
                    }
                    HashSet set = new HashSet<>(Arrays.asList(parts));

                    // A hash already in the list leaves the entry unchanged, so repeated calls
                    // with the same value are idempotent.
                    if (set.contains(value)) {
                        continue;
                    }

                    StringBuilder builder = new StringBuilder();
                    // With a null previous value the new hash starts the list; with fewer than
                    // five parts it is appended after a comma.
                    if (parts.length == 0) {
                        builder.append(value);
                    } else if (parts.length < 5) {
                        builder.append(previous);
                        builder.append(",");
                        builder.append(value);
                    } else {
                        // With five or more parts, parts 1 to 4 are copied and the new hash is
                        // appended, so the oldest entry drops. For example, "a,b,c,d,e" plus f
                        // becomes "b,c,d,e,f".
                        for (int i = 1; i < 5; ++i) {
                            builder.append(parts[i]);
                            builder.append(",");
                        }

                        builder.append(value);
                        set.remove(parts[0]);
                    }

                    store.put(key, builder.toString());
                } else {
                    // The first value for a key is stored as its single hash.
                    store.put(key, value);
                }
            }
        } catch (Throwable e) {
            // Any failure is reported to the registry with the store class and then swallowed, so
            // the caller never sees it and nothing is written for this call.
            ActiveRequestRegistry.handleThrowable(e, AppEventStore.class);
        }
    }

    /**
     * Delivers a fragment result by taking the head of manager.C. A null head means nothing is
     * pending, and the result is dropped with a warning.
     */
    @Override
    public void onActivityResult(Object result) {
        ResultData data = (ResultData) result;
        androidx.fragment.app.J manager = (androidx.fragment.app.J) this.target;
        androidx.fragment.app.F_2 info = (androidx.fragment.app.F_2) manager.C.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = info.c;
        // The head entry's c string is looked up through manager.c.i; if no fragment matches, the
        // result is dropped with a warning.
        androidx.fragment.app.q_2 fragment = manager.c.i(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        int resultCode = data.resultCode;
        // Forwards the entry's d value, the result code and the result intent to the fragment.
        fragment.t(info.d, resultCode, data.data);
    }

    /**
     * Ignores every cause; there is no state to update.
     */
    @Override
    public void onChanged(int cause) {
    }

    /**
     * Returns the layout manager's left padding, the start coordinate of the usable area that
     * getParentEnd closes.
     */
    @Override
    public int getCount() {
        return ((ListLayoutManager) this.target).paddingLeft();
    }

    @Override
    public int getParentEnd() {
        // The end of the usable area is width minus right padding; for example, width 1080 with
        // padding 16 gives 1064.
        ListLayoutManager manager = (ListLayoutManager) this.target;
        return manager.width - manager.paddingRight();
    }

    @Override
    public int getDecoratedRight(View view) {
        // The outer right edge adds the item decoration's right inset and the right margin to the
        // view's right. For example, right 500, inset 8 and margin 4 give 512.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public int getDecoratedLeft(View view) {
        // Mirror of getDecoratedRight: left 100, inset 8 and margin 4 give 88.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public ApiCall ensureConnected(ApiCall call) {
        // This state never accepts a call; anything issued before connection fails with an
        // IllegalStateException instead of being queued.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Returning false leaves every item selection unhandled, so other handlers can take it.
        return false;
    }

    /**
     * The error argument is ignored. The host activity always finishes with RESULT_OK (-1),
     * carrying the bundle as extras, or an empty bundle when it is null.
     */
    @Override
    public void onResult(Bundle bundle, com.facebook.j_2 error) {
        Activity activity = ((DialogHost) this.target).getHostActivity();
        Intent intent = new Intent();
        Bundle extras;
        if (bundle == null) {
            extras = new Bundle();
        } else {
            extras = bundle;
        }

        intent.putExtras(extras);
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public void onRestart() {
        // The whole state swap happens under the client's lock. Unlocking in finally keeps the
        // lock from being held forever if building the new state throws.
        ClientImpl client = (ClientImpl) this.target;
        client.lock.lock();

        try {
            // Replaces the state with a fresh ConnectingState built from the client's stored
            // settings, then calls releaseAll on that new state and wakes every thread waiting on
            // the condition.
            client.state = new ConnectingState(client, client.settings, client.apiOptions, client.context, client.clientBuilder, client.lock, client.looper);
            client.state.releaseAll();
            client.condition.signalAll();
        } finally {
            client.lock.unlock();
        }

    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onPanelClosed(MenuModel menu, boolean allMenusAreClosing) {
        // For a submenu, the whole tree is closed from its root menu before the close is passed
        // on.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }

        // The close is forwarded only when the presenter has a callback set; with none, only the
        // submenu tree closing above takes effect.
        PresenterCallback callback = ((MenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onPanelClosed(menu, allMenusAreClosing);
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Handles a failed splash-screen request by casting target to SplashScreen.
        SplashScreen activity = (SplashScreen) this.target;
        // Only no-connection and timeout errors show the network toast; other Volley errors skip
        // the message.
        if (error instanceof NoConnectionError || error instanceof TimeoutError) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.networkAlert),
                    Toast.LENGTH_SHORT).show();
        }

        // Every error, server errors included, still moves on to the next screen, so the splash
        // screen does not wait on a failed request.
        SplashScreen.openNextScreen(activity);
    }

    @Override
    public void onMenuClosed(MenuModel menu) {
        // The outcome depends on whether the toolbar's overflow menu is currently showing.
        ToolbarBar bar = (ToolbarBar) this.target;
        boolean showing = bar.decorToolbar.toolbar.isOverflowMenuShowing();
        WindowCallbackWrapper callback = bar.windowCallback;
        // With the overflow showing, the window callback is told that panel 108 closed, and
        // nothing else happens.
        if (showing) {
            callback.onPanelClosed(108, menu);
            return;
        }
        // Otherwise the window callback is asked to prepare panel 0 for this menu; only if it
        // agrees is panel 108 reported as opened.
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }

    }

    @Override
    public void onRefresh() {

        Object var1 = this.target;

        // Kind 6 reloads a seller's products; every other kind treats target as a
        // TagProductActivity. The two branches follow the same steps on different fields.
        switch (kind) {
            case 6:
                SellerProductsActivity activity = (SellerProductsActivity) var1;
                // The item list is emptied before any fetch, and it stays empty when there is no
                // network.
                activity.products.clear();
                if (AppUtils.isNetworkAvailable(activity)) {
                    // While a fetch is under way, the progress bar shows and the content is hidden
                    // until the response arrives.
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.contentLayout.setVisibility(View.GONE);
                    String baseUrl = AppConfig.baseUrl;
                    activity.fetchProducts();
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "No Network!", Toast.LENGTH_SHORT).show();
                }

                // The refresh spinner is stopped right away on both the online and offline paths;
                // progress from then on is shown by the progress bar.
                activity.swipeRefresh.setRefreshing(false);
                break;
            default:
                TagProductActivity act = (TagProductActivity) var1;
                act.products.clear();
                if (AppUtils.isNetworkAvailable(act)) {
                    act.loadingBar.setVisibility(View.VISIBLE);
                    act.contentLayout.setVisibility(View.GONE);
                    // The request URL is the fixed base address followed by the configured tag
                    // path.
                    act.loadTagProducts("https://marketplace.example/app/" + AppConfig.tagUrlPath);
                } else {
                    act.loadingBar.setVisibility(View.GONE);
                    Toast.makeText(act, "No Network!", Toast.LENGTH_SHORT).show();

                }

                // As in kind 6, the refresh indicator is cleared whether or not a fetch started.
                act.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onEvent(ConnectionStatus status, ApiDescriptor api, boolean optional) {

    }

    @Override
    public void invokeRemote(Object client, Object taskSource) {
        // Any exception from the whole transaction is rethrown unchecked, and the task then gets
        // no result.
        try {
            com.google.android.gms.common.internal.a_2 gmsClient = (TelemetryClient) client;
            TaskSource source = (TaskSource) taskSource;
            // The client's service proxy carries the interface descriptor and the remote binder
            // used below.
            BinderProxy service = (TelemetryService) gmsClient.u();
            Parcel parcel = Parcel.obtain();
            // The parcel starts with the interface token. Next comes a 1 marker followed by the
            // record's fields, or a lone 0 marker when target is null.
            parcel.writeInterfaceToken(service.descriptor);
            int flag = ParcelHelper.flag;
            TelemetryRecord record = (TelemetryRecord) this.target;
            if (record == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                record.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is sent with flag 1 (one-way), so no reply parcel is passed
                // and the call does not wait for a result.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled in finally, so it goes back to the pool even if transact
                // throws.
                parcel.recycle();
            }
            // Completing the task with null signals success only after transact returned without
            // an exception.
            source.setResult(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void releaseAll() {
        // Disconnects every registered API client held in the client's map.
        ClientImpl googleApiClient = (ClientImpl) this.target;
        for (ApiClient apiClient : (Iterable<ApiClient>) googleApiClient.clients.values()) {
            apiClient.disconnect();
        }

        // Then the owner's scopes are reset to an empty immutable set, so no scopes remain granted
        // after the release.
        googleApiClient.owner.scopes = Collections.emptySet();

    }

    @Override
    public void onResponse(Object response) {

        // Every kind parses a JSON string in which response.status equal to "1" means success. A
        // parse failure before target is used returns silently.
        switch (kind) {
            case 1: {
                String s = (String) response;
                JSONObject jsonStatus;
                boolean status;
                try {
                    // Logs the raw response string before parsing.
                    Log.e("response", "" + s);

                    jsonStatus = new JSONObject(s);

                    status = jsonStatus.getJSONObject("response").getString("status").equals("1");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Kind 1: tag search results for a TagListActivity.
                TagListActivity activity = (TagListActivity) this.target;
                try {
                    // On success the progress dialog is dismissed and the search box cleared
                    // before the tags are read.
                    if (status) {
                        activity.progressDialog.dismiss();
                        activity.searchInput.getText().clear();

                        JSONArray jsonArray = jsonStatus.getJSONObject("response").getJSONObject("data").getJSONArray("tags");

                        new SpannableStringBuilder("");

                        // Each tag needs both id and name; a missing field throws JSONException
                        // and stops before showTags.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            ProductItem item = new ProductItem();
                            item.id = object.getString("id");
                            item.name = object.getString("name");

                            // Tags are appended to the activity's existing list rather than
                            // replacing it.
                            activity.tags.add(item);
                        }
                        TagListActivity.showTags(activity, activity.tags);
                        return;
                    }

                    // On failure the server's response.message is shown and the search box is
                    // cleared as well.
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, jsonStatus.getJSONObject("response")
                            .getString("message"), Toast.LENGTH_LONG).show();
                    activity.searchInput.getText().clear();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                String s = (String) response;
                JSONObject object;
                boolean status;
                try {
                    object = new JSONObject(s);
                    status = object.getJSONObject("response").getString("status").equals("1");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Kind 2: a transfer from the shop wallet for a TransferShopWallet screen.
                TransferShopWallet wallet = (TransferShopWallet) this.target;
                try {
                    if (status) {
                        // The main wallet balance is taken from the server's data.cbal.
                        AppState.walletBalance = object.getJSONObject("response").getJSONObject("data").getString("cbal");
                        // The shop wallet balance is reduced locally by the typed amount; for
                        // example, "500.0" minus 120 gives "380.0".
                        AppState.shopWalletBalance = String.valueOf(Double.parseDouble(AppState.shopWalletBalance)
                                - Double.parseDouble(wallet.amountInput.getText().toString().trim()));
                        wallet.progressBar.setVisibility(View.GONE);
                        wallet.walletPaymentSubmitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(wallet, "Transferred to your shopping wallet", Toast.LENGTH_LONG).show();
                        wallet.amountInput.getText().clear();
                        wallet.walletBalance.setText(AppState.shopWalletBalance);
                        return;
                    }
                    // On failure the submit button comes back, and the error text is read from
                    // response.message.error as a nested object.
                    wallet.progressBar.setVisibility(View.GONE);
                    wallet.walletPaymentSubmitButton.setVisibility(View.VISIBLE);
                    String error = object.getJSONObject("response").getJSONObject("message").getString("error");
                    wallet.amountInput.getText().clear();
                    Toast.makeText(wallet, error, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                String s = (String) response;
                JSONObject object;
                boolean status;
                try {
                    object = new JSONObject(s);
                    status = object.getJSONObject("response").getString("status").equals("1");
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Kind 3: a wallet recharge result for a WalletActivity.
                WalletActivity walletActivity = (WalletActivity) this.target;
                try {
                    if (status) {
                        // Adds the amount echoed in the top-level request object, not in response,
                        // to the local balance. For example, "100.0" plus 50 gives "150.0".
                        AppState.walletBalance = String.valueOf(Double.parseDouble(AppState.walletBalance)
                                + object.getJSONObject("request").getDouble("amount"));

                        walletActivity.progressBar.setVisibility(View.GONE);
                        walletActivity.rechargeButton.setVisibility(View.VISIBLE);

                        Toast.makeText(walletActivity, "Amount added in your wallet", Toast.LENGTH_LONG).show();
                        walletActivity.amountInput.getText().clear();

                        walletActivity.balanceText.setText(AppState.walletBalance);

                        return;
                    }

                    walletActivity.progressBar.setVisibility(View.GONE);
                    walletActivity.rechargeButton.setVisibility(View.VISIBLE);
                    // A failed recharge shows the nested response.message.error text and clears
                    // the amount field.
                    String error = object.getJSONObject("response").getJSONObject("message").getString("error");

                    walletActivity.amountInput.getText().clear();
                    Toast.makeText(walletActivity, error, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                String s = (String) response;
                // Kind 5: cart contents for a CartActivity, followed by a shipping charge request.
                CartActivity cartActivity = (CartActivity) this.target;

                try {
                    JSONObject jsonStatus = new JSONObject(s);
                    // Any exception in this case, JSON or otherwise, reaches the catch below,
                    // which dismisses the dialog if it is showing.
                    if (jsonStatus.getJSONObject("response").getString("status").equals("1")) {
                        cartActivity.productData = new JSONArray();

                        cartActivity.productData = jsonStatus.getJSONObject("response").getJSONObject("data").getJSONArray("ProductData");

                        // layoutFlag starts as "0" and becomes "1" as soon as one product has
                        // discountQuantity equal to "YES", ignoring case.
                        AppUtils.layoutFlag = "0";
                        // The loop stops at the first match. For example, flags NO, YES, NO end
                        // with "1" after the second item, and NO, NO end with "0".
                        for (int g = 0; g < jsonStatus.getJSONObject("response").getJSONObject("data").
                                getJSONArray("ProductData").length(); g++) {

                            Log.e("sfduvghdsfj->", jsonStatus.getJSONObject("response").getJSONObject("data").
                                    getJSONArray("ProductData").getJSONObject(g).getString("discountQuantity"));

                            if (jsonStatus.getJSONObject("response").getJSONObject("data").
                                    getJSONArray("ProductData").getJSONObject(g).getString("discountQuantity").
                                    equalsIgnoreCase("YES")) {
                                AppUtils.layoutFlag = "1";
                                break;
                            } else {
                                AppUtils.layoutFlag = "0";
                            }
                        }
                        // Stock is updated from the new product data before the shipping request
                        // is built.
                        cartActivity.cartAdapter.updateStockFromJson(cartActivity.productData);
                        // The stored user details supply the zipcode, seller_id and weightNo
                        // values for the shipping request.
                        HashMap sd = AppUtils.getUserDetails(cartActivity.getApplicationContext());
                        ArrayList<JSONObject> arrayList = new ArrayList<JSONObject>();
                        // Each per-item quantity map from the cart adapter becomes one JSONObject,
                        // and the list is wrapped as {"product": [...]}.
                        for (HashMap map : (ArrayList<HashMap>) cartActivity.cartAdapter.getCartQuantities()) {
                            arrayList.add(new JSONObject(map));
                        }
                        JSONArray jsonArray = new JSONArray(arrayList);
                        JSONObject jsobj = new JSONObject();
                        jsobj.put("product", jsonArray);

                        String baseUrl = AppConfig.baseUrl;
                        // Starts the follow-up shipping charge request at the fixed base address;
                        // the progress dialog is left to that request.
                        cartActivity.loadShippingCharge("https://marketplace.example/app/" + "shippingcharge", (String) sd.get("zipcode"),
                                (String) sd.get("seller_id"), (String) sd.get("weightNo"), jsobj);
                        return;
                    }
                    // A non-success status hides the list, cart and footer and shows the message
                    // view instead.
                    if (cartActivity.progressDialog.isShowing()) {
                        cartActivity.progressDialog.dismiss();
                    }
                    cartActivity.cartList.setVisibility(View.GONE);
                    cartActivity.cartLayout.setVisibility(View.GONE);
                    cartActivity.messageText.setVisibility(View.VISIBLE);
                    cartActivity.footerLayout.setVisibility(View.GONE);

                } catch (Exception e) {
                    if (cartActivity.progressDialog.isShowing()) {
                        cartActivity.progressDialog.dismiss();
                    }
                    e.printStackTrace();

                }
                return;
            }
            case 7: {
                String s = (String) response;
                JSONObject object;
                boolean status;
                try {
                    object = new JSONObject(s);
                    status = object.getJSONObject("response").getString("status").equals("1");
                } catch (JSONException e) {
                    return;
                }
                // Kind 7: the product list for a ShopProductActivity.
                ShopProductActivity shopProductActivity = (ShopProductActivity) this.target;
                try {
                    if (status) {
                        shopProductActivity.loadingBar.setVisibility(View.GONE);
                        shopProductActivity.contentLayout.setVisibility(View.VISIBLE);
                        // On success the loader is hidden and the content shown before parsing
                        // starts.
                        shopProductActivity.productArray = object.getJSONObject("response").getJSONObject("data").getJSONArray("product");
                        // An empty product array also shows the header text, and an empty adapter
                        // is still set below.
                        if (shopProductActivity.productArray.length() == 0) {
                            shopProductActivity.headerText.setVisibility(View.VISIBLE);
                        }

                        // Each product must carry all nine fields; a missing one throws and skips
                        // setting the adapter.
                        for (int c = 0; c < shopProductActivity.productArray.length(); c++) {

                            JSONObject jsonObject1 = shopProductActivity.productArray.getJSONObject(c);
                            ProductItem pi = new ProductItem();
                            pi.id = jsonObject1.getString("id");
                            pi.name = jsonObject1.getString("name");
                            pi.mrp = jsonObject1.getString("mrp");
                            pi.price = jsonObject1.getString("price");
                            pi.image = jsonObject1.getString("image");
                            pi.codApplicable = jsonObject1.getString("cod_applicable");
                            pi.expressDelivery = jsonObject1.getString("express_delivery");
                            pi.productType = jsonObject1.getString("product_type");
                            pi.productVideo = jsonObject1.getString("product_video");

                            shopProductActivity.products.add(pi);
                        }
                        // The adapter gets the activity's product list with the extra arguments 1
                        // and 0.
                        ProductAdapter shopProductAdapter = new ProductAdapter(shopProductActivity, shopProductActivity.products, 1, 0);
                        shopProductActivity.productList.setAdapter(shopProductAdapter);
                    } else {
                        // A non-success status hides the loader and shows the header text.
                        shopProductActivity.loadingBar.setVisibility(View.GONE);
                        shopProductActivity.headerText.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // malformed product data is ignored
                }
                return;
            }
            case 9: {
                String s = (String) response;
                JSONObject jsonObject;
                boolean status;
                try {
                    // Kind 9: keeps only the response object, which both branches below read from.
                    jsonObject = (new JSONObject(s)).getJSONObject("response");
                    status = jsonObject.getString("status").equals("1");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                // The target here is a NetworkListFragment showing transaction history.
                NetworkListFragment dialog = (NetworkListFragment) this.target;
                try {
                    if (status) {
                        dialog.progressBar.setVisibility(View.GONE);
                        dialog.recyclerView.setVisibility(View.VISIBLE);
                        JSONArray walletArr = jsonObject.getJSONObject("data").getJSONArray("history");

                        // Each history entry must have txn_date, txn_type, txn_dbdt, txn_crdt and
                        // txn_clbal, or the loop stops with a JSONException.
                        for (int l = 0; l < walletArr.length(); ++l) {
                            JSONObject entry = walletArr.getJSONObject(l);
                            String txnDate = entry.getString("txn_date");
                            String txnType = entry.getString("txn_type");
                            String txnDebit = entry.getString("txn_dbdt");
                            String txnCredit = entry.getString("txn_crdt");
                            entry.getString("txn_clbal");

                            ProductItem category3 = new ProductItem();
                            category3.date = txnDate;
                            category3.type = txnType;
                            category3.debit = txnDebit;
                            category3.credit = txnCredit;
                            dialog.items.add(category3);
                        }

                        // A new RecordAdapter over the fragment's item list is set after all
                        // entries are added.
                        RecordAdapter adapter = new RecordAdapter(dialog.items);
                        dialog.recyclerView.setAdapter(adapter);

                        return;
                    }

                    // A non-success status swaps the spinner for the message view.
                    dialog.progressBar.setVisibility(View.GONE);
                    dialog.messageView.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                String s = (String) response;
                JSONObject object;
                boolean status;
                try {
                    object = new JSONObject(s);
                    status = object.getJSONObject("response").getString("status").equals("1");
                } catch (Exception e) {
                    return;
                }
                // Default kind: a deal action result for a DealAdapter. Its context is used for
                // the toasts and for any navigation.
                DealAdapter dealAdapter = (DealAdapter) this.target;
                Context context;
                try {
                    // On failure the server message is shown and nothing else happens.
                    if (!status) {
                        Toast.makeText(dealAdapter.context, "" + object.getJSONObject("response").getString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    context = dealAdapter.context;
                } catch (Exception e) {
                    return;
                }
                // The adapter's callback field holds a list type string that decides where to
                // navigate after success.
                String listType = (String) dealAdapter.callback;
                boolean wishlist;
                try {
                    Toast.makeText(context, "" + object.getJSONObject("response").getString("message"), Toast.LENGTH_SHORT).show();
                    // The success message is shown before navigating.
                    wishlist = listType.equals("W");
                } catch (Exception e) {
                    return;
                }

                Context startContext = dealAdapter.context;
                try {
                    // "W" reopens the wishlist and "T" opens the follow screen, both with
                    // FLAG_ACTIVITY_CLEAR_TOP so an existing instance in the task is brought
                    // forward. Any other value stays on the current screen.
                    if (wishlist) {
                        Intent intent = new Intent(startContext, WishlistActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startContext.startActivity(intent);
                    } else if (listType.equals("T")) {
                        Intent intent = new Intent(startContext, FollowTablayout.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    // navigation failures are ignored
                }
                return;
            }
        }
    }

    /**
     * Keyset methods synchronize on this instance, so id checks and key additions from different
     * threads do not interleave.
     */
    public synchronized ResponseHandler getKeysetHandle() throws GeneralSecurityException {

        // The result of target.a() is used as the keyset to check and wrap.
        KeysetData ks = (KeysetData) ((KeysetBuilder) this.target).a();

        // A keyset with no keys is refused before any handle is made.
        if (ks.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        } else {
            // The handle is a ResponseHandler of kind 23 around the keyset.
            return new ResponseHandler(23, ks);

        }
    }

    /**
     * Scans the builder's current keys in order and returns true at the first id match.
     */
    public synchronized boolean hasKeyId(int keyId) {
        Iterator iterator = Collections.unmodifiableList(((KeysetData) ((KeysetBuilder) this.target).d).getKeyList()).iterator();

        KeyEntry key;
        // An empty key list returns false on the first check.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            key = (KeyEntry) iterator.next();
        } while (key.getKeyId() != keyId);

        return true;
    }

    /**
     * Keeps drawing random ids until one is not in the keyset. The loop has no bound, but with
     * 2^31-1 possible values a repeat is rare.
     */
    public synchronized int nextKeyId() {
        int keyId;
        // Ids are only checked against keys already in the keyset, so a key from newKey should be
        // added before the next id is drawn.
        for (keyId = randomId(); this.hasKeyId(keyId); keyId = randomId()) {
        }

        return keyId;
    }

    public synchronized void addKey(KeyTemplateData template) throws GeneralSecurityException {
        // The new key, with its fresh id, is built before the keyset is touched, so a template
        // failure leaves the keyset unchanged.
        KeyEntry newKey = this.newKey(template);

        com.google.crypto.tink.shaded.protobuf.w_2 builder = (KeysetBuilder) this.target;
        // target.c() is called before target.d is changed, the same order used before every change
        // to a builder's d in this class.
        builder.c();
        KeysetData.addKey((KeysetData) builder.d, newKey);
    }

    public synchronized KeyEntry newKey(KeyTemplateData template) throws GeneralSecurityException {
        // Key material comes from the registry for the given template; an unsupported template
        // throws here.
        KeyMaterial keyData = KeyRegistry.newKeyData(template);

        int keyId = this.nextKeyId();

        // A template whose prefix type is UNKNOWN_PREFIX gets the TINK prefix instead.
        PrefixType outputPrefix = template.getOutputPrefixType();
        if (outputPrefix == PrefixType.UNKNOWN_PREFIX) {
            outputPrefix = PrefixType.TINK;
        }

        // The entry is built with its key data, its id, KeyEntry.enable and its prefix type, each
        // step preceded by builder.c().
        com.google.crypto.tink.shaded.protobuf.w_2 builder = KeyEntry.newBuilder();

        builder.c();
        KeyEntry.setKeyData((KeyEntry) builder.d, keyData);

        builder.c();
        KeyEntry.setKeyId((KeyEntry) builder.d, keyId);

        builder.c();
        KeyEntry.enable((KeyEntry) builder.d);

        builder.c();
        KeyEntry.setOutputPrefixType((KeyEntry) builder.d, outputPrefix);

        // Returns the built entry without adding it to the keyset; addKey does that.
        return (KeyEntry) builder.a();
    }

    public synchronized void setPrimaryKey(int keyId) throws GeneralSecurityException {
        // Reads the key count from the builder on each pass and walks the keys by index.
        for (int index = 0; index < ((KeysetData) ((KeysetBuilder) this.target).d).getKeyCount(); ++index) {
            KeyEntry key = ((KeysetData) ((KeysetBuilder) this.target).d).getKey(index);
            // If ids repeat, the first matching key decides the outcome.
            if (key.getKeyId() == keyId) {
                // A matching key whose status is not ENABLED is refused, and the primary key stays
                // as it was.
                if (!key.getStatus().equals(KeyState.ENABLED)) {
                    throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
                }

                // The primary id is written only after the match and status checks pass.
                com.google.crypto.tink.shaded.protobuf.w_2 builder = (KeysetBuilder) this.target;
                builder.c();
                KeysetData.setPrimaryKeyId((KeysetData) builder.d, keyId);
                return;
            }
        }
        // An id not in the keyset throws, and the keyset is left unchanged.
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    @Override
    public boolean onItemSelected(MenuModel menu) {
        // Handles a submenu being opened from this presenter.
        MenuPresenter presenter = (MenuPresenter) this.target;
        // The presenter's own root menu is not treated as a submenu selection, so false is
        // returned.
        if (menu == presenter.menu) {
            return false;
        }
        // Any other menu must be a SubMenuModel; its item id is remembered as the open submenu
        // before the callback is asked.
        presenter.openSubMenuId = ((SubMenuModel) menu).item.itemId;
        // Without a callback the selection is reported as unhandled.
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onItemSelected(menu);
        }
        return false;
    }

    public void logEvent(String eventName, Bundle parameters) {
        HashSet loggingBehaviors = com.facebook.q_2.a;
        // Events reach the logger only while com.facebook.G_2.c() returns true; otherwise they are
        // dropped, not queued.
        if (com.facebook.G_2.c()) {
            ((EventLogger) this.target).logEvent(eventName, parameters);
        }
    }

    @Override
    public View findViewById(int index) {
        // The argument is used as a child index, not a view id.
        return ((ListLayoutManager) this.target).childAt(index);
    }

    @Override
    public Object getSnapshot() {
        // The key source's current snapshot must be a SnapshotState for the wrapper cast to
        // succeed.
        Object snapshot = ((KeySource) this.target).getSnapshot();

        return new SnapshotWrapper((SnapshotState) snapshot);

    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        // Kind 12 serves a navigation view; every other kind serves the app-compat delegate.
        switch (kind) {
            case 12: {
                NavigationView navigationView = (NavigationView) this.target;
                // navigationView.d is created on first use and then overwritten with the four
                // inset values on each pass.
                if (navigationView.d == null) {
                    navigationView.d = new Rect();
                }

                navigationView.d.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                NavMenuPresenter presenter = navigationView.k;
                int topInset = insets.getTop();
                // The header's top padding is recomputed only when the top inset changes.
                if (presenter.topInset != topInset) {
                    presenter.topInset = topInset;
                    // The header gets the top inset only when the menu view has no children and
                    // header insets are enabled; otherwise it gets 0. For example, top 63 with no
                    // children and insets enabled gives padding 63.
                    int paddingTop = presenter.menuView.getChildCount() > 0 || !presenter.headerInsetEnabled ? 0 : presenter.topInset;
                    View header = presenter.headerLayout;
                    header.setPadding(0, paddingTop, 0, header.getPaddingBottom());
                }
                View header = presenter.headerLayout;
                // The bottom inset always becomes the header's bottom padding, keeping its current
                // top padding.
                header.setPadding(0, header.getPaddingTop(), 0, insets.getBottom());
                // The menu view also receives the full insets.
                ViewCompatHelper.dispatchInsets(presenter.menuView, insets);
                InsetsImpl impl = insets.impl;
                // nothing to draw without insets or without a foreground
                navigationView.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.NONE) || navigationView.c == null);
                // Redraws on the next animation frame so the new inset state shows.
                navigationView.postInvalidateOnAnimation();
                // Returns what impl.consumeSystemInsets() yields instead of the incoming insets.
                return impl.consumeSystemInsets();
            }
            default: {
                // The original top is kept to decide at the end whether new insets must be built.
                int originalTop = insets.getTop();
                DelegateImpl delegate = (DelegateImpl) this.target;
                // newTop changes only when the status guard takes over the top inset.
                int newTop = insets.getTop();
                View modeView = delegate.modeView;
                boolean showStatusGuard;
                // Only a mode view with margin layout params is adjusted; in every other case the
                // status guard is hidden.
                if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.modeView.getLayoutParams();
                    boolean changed;
                    // A shown mode view has its margins fitted to the insets; a hidden one only
                    // has its top margin cleared.
                    if (delegate.modeView.isShown()) {
                        // Both scratch rects are allocated together once and reused on later
                        // passes.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }

                        // insetsRect starts as the raw insets and may be rewritten by the
                        // fit-system-windows step, while localRect only receives output.
                        Rect insetsRect = delegate.tempRect1;
                        Rect localRect = delegate.tempRect2;
                        insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                        ViewGroup subDecor = delegate.subDecor;
                        // On API 29 and above a helper computes the fitted insets directly; below
                        // that, a View method is found by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = FitWindowsHelper.initialized;
                            FitWindowsApi29.computeFitSystemWindows(subDecor, insetsRect, localRect);
                        } else {
                            // The reflective lookup runs once and is cached in FitWindowsHelper.
                            // The initialized flag is set first, so a failed lookup is not
                            // retried.
                            if (!FitWindowsHelper.initialized) {
                                FitWindowsHelper.initialized = true;

                                try {
                                    FitWindowsHelper.computeMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    if (!FitWindowsHelper.computeMethod.isAccessible()) {
                                        FitWindowsHelper.computeMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }

                            // With no method found, or if invoking it fails, insetsRect keeps the
                            // raw insets.
                            Method method = FitWindowsHelper.computeMethod;
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, insetsRect, localRect);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }

                        // The fitted top, left and right become the mode view's margins.
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        ViewGroup root = delegate.subDecor;
                        WeakHashMap tagMap = ViewCompatHelper.tagMap;
                        // The guard's side margins come from the root view's insets, or 0 when it
                        // has none.
                        WindowInsetsData rootInsets = RootInsets.get(root);
                        int leftInset;
                        if (rootInsets == null) {
                            leftInset = 0;
                        } else {
                            leftInset = rootInsets.getLeft();
                        }

                        int rightInset;
                        if (rootInsets == null) {
                            rightInset = 0;
                        } else {
                            rightInset = rootInsets.getRight();
                        }

                        boolean marginsChanged;
                        // Margins are written only when they differ, and the changed flag decides
                        // whether setLayoutParams runs below.
                        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
                                && marginLayoutParams.rightMargin == right) {
                            marginsChanged = false;
                        } else {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            marginsChanged = true;
                        }

                        // The delegate's context is used for both the guard view and its colors.
                        Context context = delegate.context;

                        // The first positive top inset creates the guard view, hidden, full width
                        // (-1) with height equal to the top margin and gravity 51. It is added at
                        // the end of the sub-decor.
                        if (top > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = new View(context);
                            delegate.statusGuard.setVisibility(View.GONE);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            params.leftMargin = leftInset;
                            params.rightMargin = rightInset;
                            delegate.subDecor.addView(delegate.statusGuard, -1, params);
                        } else {
                            // An existing guard is updated only when its height or side margins
                            // differ, avoiding needless layout passes.
                            View statusGuard = delegate.statusGuard;
                            if (statusGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) statusGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = marginLayoutParams.topMargin;
                                if (height != topMargin || guardParams.leftMargin != leftInset
                                        || guardParams.rightMargin != rightInset) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = leftInset;
                                    guardParams.rightMargin = rightInset;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }

                        // The guard should be visible exactly when it exists at this point.
                        View statusGuard = delegate.statusGuard;
                        showStatusGuard = statusGuard != null;

                        // The color is chosen only while the guard is not yet visible. Bit 8192 of
                        // the window's system UI flags picks between the two color resources.
                        if (showStatusGuard && statusGuard.getVisibility() != View.VISIBLE) {
                            View guard = delegate.statusGuard;
                            guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 8192) != 0
                                    ? ColorCompat.getColor(context, 2131099654) : ColorCompat.getColor(context, 2131099653));
                        }

                        // Unless action mode overlays the content, a visible guard takes up the
                        // top inset, so newTop becomes 0.
                        if (!delegate.overlayActionMode && showStatusGuard) {
                            newTop = 0;
                        }
                        changed = marginsChanged;
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        showStatusGuard = false;
                        changed = true;
                    } else {
                        showStatusGuard = false;
                        changed = false;
                    }

                    // Layout params are pushed back only when a margin actually changed.
                    if (changed) {
                        delegate.modeView.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    showStatusGuard = false;
                }

                // The guard's visibility is applied once here for every path through the method.
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
                }

                // New insets are built only when the top changed. For example, top 63 with the
                // guard showing and no overlay passes on insets with top 0; otherwise the incoming
                // object is passed on as is.
                return ViewCompatHelper.applyInsets(view, originalTop != newTop
                        ? insets.replace(insets.getLeft(), newTop, insets.getRight(), insets.getBottom()) : insets);
            }
        }
    }
}
