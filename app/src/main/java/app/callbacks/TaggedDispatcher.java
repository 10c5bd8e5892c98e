/*
 * One class stands in for many unrelated callback interfaces: network replies, errors and
 * refreshes for several screens, byte-buffer reading, stream-to-file copying, payment binder
 * requests, event pruning, swipe dismissal, window insets and small regex and builder pools. Each
 * instance is built with a fixed kind and a target. Only onResponse and dispatchRequest branch on
 * kind. Every other method casts target to the one type it needs, so a caller must pair each
 * constructor with the methods that expect its target. Calling a method whose expected type does
 * not match target fails with ClassCastException at the first cast.
 */
package app.callbacks;

import app.callback2.RequestConfig;
import app.callback2.StatusCallback;

import app.tasks.BinderProvider;
import app.tasks.EventListener;
import app.tasks.RemoteBinder;
import app.tasks.SessionTaskA;
import app.tasks.SessionTaskB;

import app.eventstore.EventDatabase;
import app.payment2.PaymentTaskHolder;
import app.util.AppState;
import app.util.AppUtils;

import adapter.MixedListAdapter;
import adapter.ProductAdapter;
import adapter.RecordAdapter;

import model.CouponItem;
import model.Option;
import model.ProductItem;
import model.StoreItem;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.NoConnectionError;
import com.android.volley.Response.Listener;
import com.android.volley.TimeoutError;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import fetcher.AssetUriSource;
import fetcher.UriSource;

import session.RequestHandle;
import session.SessionSnapshot;

import insets.ContentInfoWrapper;
import insets.InsetsHolder;
import insets.ViewStateCache;

import loader.AssetLoader;
import loader.AssetLoaderFactory;
import loader.AssetRequest;
import loader.AssetStreamLoader;
import loader.StreamEncoder;

import loading.LoaderCallback;

import decoder.ImageDecoder;
import decoder.ReadException;

import codec.DecodeListener;
import codec.DecodeOptions;

import progress.ProgressHandler;

import result.Cancellable;
import result.ResultCallback;
import result.ResultListener;

import tracking.ClickTracker;

import report.Reporter;

import source.LoaderSource;

import reader.BinaryReader;

import parcels.ParcelWriter;
import parcels.ParcelableRequest;

import payment.SeamlessHolder;

import regex.DialogBuilder;
import regex.PatternCache;

import pool.BytePool;

import pooling.PooledBuilder;

import requests.RequestInfo;

import holders.RequestSet;

import configs.ConfigSource;

import sessions.SessionSource;

import checks.Preconditions;

import widget.DialogListener;
import app.callback3.MultiPurposeReceiver;

import com.valvaza.R;
import com.valvaza.activity.Add_address;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.FAQActivity;
import com.valvaza.activity.GlobalListActivity;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.MarketActivity;
import com.valvaza.activity.MembershipActivity;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.NearbyStoresActivity;
import com.valvaza.activity.NewCoupon;
import com.valvaza.activity.ProfileActivity;
import com.facebook.D_2;
import appbar.AppBarLayout;
import behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.hidden.seamless.a_2;

/**
 * Serves many unrelated callbacks; {@code kind} selects the behaviour and {@code target} holds the object it works on.
 */
public final class TaggedDispatcher
        implements BinaryReader, EventListener, LoaderSource, ContentInfoWrapper, ResultListener,
        AssetLoaderFactory, StreamEncoder, DecodeListener, LoaderCallback, ProgressHandler,
        ImageDecoder, ClickTracker, ErrorListener, Reporter, Listener, OnRefreshListener {
    public static TaggedDispatcher instance;
    /**
     * Set once per instance; a kind with no matching case in onResponse or dispatchRequest falls
     * to that switch's default branch.
     */
    public final int kind;
    /**
     * Holds whatever the active callback works on (an activity, buffer, pool, database, and so
     * on). Every method reads it through a cast and never checks its type first.
     */
    public Object target;

    /**
     * Caller supplies both values directly, for example kind 25 with a MarketActivity so
     * onResponse takes its market branch.
     */
    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedDispatcher(ConfigSource configSource) {
        this.kind = 5;
        // The null check runs before the store, so a null source fails here rather than at a later
        // use.
        Preconditions.checkNotNull(configSource);
        this.target = configSource;
    }

    public TaggedDispatcher(SessionSource sessionSource) {
        this.kind = 6;
        Preconditions.checkNotNull(sessionSource);
        this.target = sessionSource;
    }

    /**
     * Builds the regex cache that getPattern reads. Target becomes a DialogBuilder whose cache is
     * a PatternCache.
     */
    public TaggedDispatcher(int maxSize) {
        this.kind = 7;
        DialogBuilder builder = new DialogBuilder();
        // Example: maxSize 100 gives 100 * 4 / 3 + 1 = 133 + 1 = 134, since the integer division
        // truncates. The multiply happens first, so a capacity above about 536 million overflows
        // int.
        builder.capacity = maxSize;
        // backing map is sized a third larger than the capacity
        builder.cache = new PatternCache(builder, (builder.capacity * 4 / 3) + 1);
        this.target = builder;
    }

    public TaggedDispatcher(ByteBuffer byteBuffer) {
        this.kind = 17;
        this.target = byteBuffer;
        // Only multi-byte getters called directly on the buffer see this order. readUnsignedShort
        // builds its value from single bytes and sets the high byte first by itself.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * The byte argument is never read; it only gives this constructor a distinct signature. Kind 9
     * gives acquire and release their deque, kind 13 gets a HashMap, and any other kind leaves
     * target null.
     */
    public TaggedDispatcher(int i, byte b) {
        this.kind = i;
        switch (this.kind) {
            case 9:
                this.target = new ArrayDeque<PooledBuilder>();
                return;
            case 13:
                this.target = new HashMap<>();
                return;
            default:
                return;
        }
    }

    @Override
    public void onEvent(StatusCallback cb) {

        // Target must be a String for this cast. It is passed to the callback unchanged.
        cb.report((String) target);

    }

    /**
     * Volley success listener for several screens, chosen by kind. Each branch parses the reply as
     * JSON, and most read response.status, where the string "1" means success. Malformed JSON or a
     * missing key throws JSONException, which each branch catches to close its progress UI.
     */
    @Override
    public void onResponse(Object json) {
        switch (this.kind) {
            // Also handles any kind without its own case, so target must then be a
            // NearbyStoresActivity.
            default:

                String finalResponse9 = (String) json;
                NearbyStoresActivity nearbyStoresActivity2 = (NearbyStoresActivity)
                        target;
                try {
                    JSONObject obj9 = new JSONObject(finalResponse9);
                    boolean success = obj9.getJSONObject("response")
                            .getString("status")
                            .equals("1");
                    if (success) {
                        nearbyStoresActivity2.loadingDialog.dismiss();
                        JSONObject obj10 = obj9.getJSONObject("response");
                        JSONObject obj11 = obj10.getJSONObject("data");
                        JSONArray obj12 = obj11.getJSONArray("seller_location");

                        // Entries are appended to the activity's existing stores list without
                        // clearing it first, so a second successful reply adds to the earlier
                        // entries.
                        for (int m = 0; m < obj12.length(); m++) {
                            JSONObject nearby = obj12.getJSONObject(m);

                            StoreItem sfs = new StoreItem();
                            sfs.sellerBusiness = nearby.getString("seller_business");
                            sfs.sellerPhone = nearby.getString("seller_phone");
                            sfs.zoneAddress = nearby.getString("zone_address");
                            sfs.distance = nearby.getString("distance");
                            sfs.sellerLogo = nearby.getString("seller_logo");
                            sfs.zoneSeller = nearby.getString("zone_seller");
                            nearbyStoresActivity2.stores.add(sfs);

                        }
                        ArrayList<StoreItem> sfs2 = nearbyStoresActivity2.stores;
                        MixedListAdapter storeAdapter = new MixedListAdapter(1);
                        storeAdapter.context = nearbyStoresActivity2;
                        // The adapter gets the activity's own list object rather than a copy, so
                        // later additions to stores are seen by this adapter.
                        storeAdapter.items = sfs2;
                        nearbyStoresActivity2.storesList.setAdapter(storeAdapter);
                    } else {
                        nearbyStoresActivity2.loadingDialog.dismiss();
                        JSONObject obj13 = obj9.getJSONObject("response");
                        String e = obj13.getString("message");
                        // Here response.message is read as a plain string. The login branch below
                        // reads it as an object instead.
                        Toast.makeText(nearbyStoresActivity2, e, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    nearbyStoresActivity2.loadingDialog.dismiss();
                    e.printStackTrace();
                }
                break;


            case 25:
                String finalResponse = (String) json;
                MarketActivity marketActivity = (MarketActivity) target;
                try {
                    JSONObject obj = new JSONObject(finalResponse);
                    boolean success = obj.getJSONObject("response")
                            .getString("status")
                            .equals("1");
                    if (success) {

                        marketActivity.show_on_bar.setVisibility(View.GONE);
                        marketActivity.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        marketActivity.menu_json_array = obj.getJSONObject("response")
                                .getJSONObject("data")
                                .getJSONArray("products");
                        // Unlike the store branch, a fresh list replaces the previous products on
                        // every successful reply.
                        marketActivity.collect_products = new ArrayList<>();
                        for (int i2 = 0; i2 < marketActivity.menu_json_array.length(); i2++) {
                            JSONObject objectss = marketActivity.menu_json_array.getJSONObject(i2);
                            ProductItem po = new ProductItem();
                            po.id = objectss.getString("product_id");
                            po.name = objectss.getString("product_name");
                            po.mrp = objectss.getString("mrp");
                            po.price = objectss.getString("retail_price");
                            po.image = objectss.getString("featured_image");
                            po.inWishlist = objectss.getString("inwishlist");
                            marketActivity.collect_products.add(po);
                        }
                        // With zero products, no new adapter is set; the empty indicator is shown
                        // and whatever adapter the list had stays attached.
                        if (marketActivity.menu_json_array.length() > 0) {
                            ArrayList<ProductItem> spe2 = marketActivity.collect_products;
                            ProductAdapter bannerAdapter = new ProductAdapter();
                            bannerAdapter.context = marketActivity;
                            bannerAdapter.items = spe2;
                            bannerAdapter.listStyle = 1;
                            marketActivity.shop_recycler_view.setAdapter(bannerAdapter);

                        } else {
                            marketActivity.show_on_bar.setVisibility(View.GONE);
                            marketActivity.re_general_symbol.setVisibility(View.VISIBLE);

                        }
                    } else {
                        marketActivity.show_on_bar.setVisibility(View.GONE);
                        marketActivity.re_general_symbol.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // a malformed reply shows the empty view
                    marketActivity.show_on_bar.setVisibility(View.GONE);
                    marketActivity.re_general_symbol.setVisibility(View.VISIBLE);
                }
                break;


            case 27:
                String finalResponse2 = (String) json;
                MyOrderHistoryDetailsActivity myfavorites = (MyOrderHistoryDetailsActivity) target;
                try {
                    // Expects response.data.downloadUrl. It is queued with DownloadManager to the
                    // public Downloads folder under the fixed name Invoice.pdf, with a completion
                    // notification.
                    JSONObject obj = new JSONObject(finalResponse2);
                    JSONObject response = obj.getJSONObject("response");
                    JSONObject object = response.getJSONObject("data");
                    String invoiceUrl = object.getString("downloadUrl");

                    Uri source = Uri.parse(invoiceUrl);
                    DownloadManager.Request request = new DownloadManager.Request(source);
                    request.setTitle("Invoice - " + myfavorites.orderId);
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Invoice.pdf");
                    DownloadManager downloadManager = (DownloadManager) myfavorites.getSystemService(Activity.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);

                    // Each reply registers a new MultiPurposeReceiver, holding this dispatcher and
                    // the manager, for download-complete broadcasts.
                    myfavorites.registerReceiver(
                            new MultiPurposeReceiver(this, 0, downloadManager),
                            new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    );
                } catch (Exception e) {
                    // The dialog may be absent, hence the null check. It is cleared after
                    // dismissal so a later check here skips it.
                    if (myfavorites.progressDialog != null && myfavorites.progressDialog.isShowing()) {
                        myfavorites.progressDialog.dismiss();
                        myfavorites.progressDialog = null;
                    }
                    e.printStackTrace();
                }

                break;


            case 26:

                String finalResponse5 = (String) json;
                MembershipActivity membershipActivity = (MembershipActivity) target;
                try {
                    JSONObject objMem = new JSONObject(finalResponse5);
                    boolean success = objMem.getJSONObject("response")
                            .getString("status")
                            .equals("1");
                    // Only status "1" changes the UI. Any other status leaves the progress bar and
                    // list as they were.
                    if (success) {
                        membershipActivity.progressBar.setVisibility(View.GONE);
                        membershipActivity.plans_recycler.setVisibility(View.VISIBLE);
                        JSONObject objvmo = objMem.getJSONObject("response");
                        JSONObject packageData = objvmo.getJSONObject("data");
                        JSONArray packageArray = packageData.getJSONArray("package");
                        for (int j4 = 0; j4 < packageArray.length(); j4++) {
                            JSONObject objpo = packageArray.getJSONObject(j4);
                            Option pe = new Option();
                            pe.packageId = objpo.getString("package_id");
                            pe.packageName = objpo.getString("package_name");
                            pe.packageAmount = objpo.getString("package_amount");
                            pe.packageDesc = objpo.getString("package_desc");

                            // Appended to the existing plan_list, so repeated replies accumulate
                            // packages.
                            membershipActivity.plan_list.add(pe);
                        }
                        ArrayList<Option> packages2 = membershipActivity.plan_list;
                        RecordAdapter pvfa6 = new RecordAdapter(6);
                        pvfa6.items = packages2;
                        membershipActivity.plans_recycler.setAdapter(pvfa6);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 24:
                String finalResponse6 = (String) json;
                LoginViaPassword login = (LoginViaPassword) target;
                try {
                    JSONObject obj = new JSONObject(finalResponse6);
                    // Any thrown exception is caught below only to dismiss pDialog. The saves that
                    // already ran before the failure stay in place.
                    String status = obj.getJSONObject("response").getString("status");
                    if (status.equals("1")) {

                        // The order matters: state and stored credentials are written before the
                        // dashboard starts. The mobile value is the trimmed input field, which is
                        // read twice with the same result.
                        AppState.loginState = 1;
                        AppUtils.saveReferCode(login, obj.getJSONObject("response").getJSONObject("data").getString("refer"), login.et_user_id_input.getText().toString().trim());
                        AppUtils.saveToken(login, obj.getJSONObject("response").getJSONObject("data").getString("token"));
                        AppUtils.saveMobile(login, login.et_user_id_input.getText().toString().trim());
                        AppUtils.saveLogin(login, "1", "P");
                        if (login.pDialog.isShowing()) {
                            login.pDialog.dismiss();
                        }
                        Intent intentLogin = new Intent(login, DashboardActivity.class);
                        // CLEAR_TOP plus finish removes the login screen, so back navigation from
                        // the dashboard does not return here.
                        intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        login.startActivity(intentLogin);
                        login.finish();
                    } else {
                        if (login.pDialog.isShowing()) {
                            login.pDialog.dismiss();
                        }
                        // On failure the error text sits at response.message.error, an object
                        // nested inside message.
                        JSONObject response1 = obj.getJSONObject("response");
                        JSONObject messageObject = response1.getJSONObject("message");
                        String e1 = messageObject.getString("error");
                        Toast.makeText(login, e1, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (login.pDialog.isShowing()) {
                        login.pDialog.dismiss();
                    }
                }
                break;

            case 21:

                String finalResponse7 = (String) json;
                EditActivity edit = (EditActivity) target;
                try {
                    JSONObject jSONObjectEdit = new JSONObject(finalResponse7);
                    String status = jSONObjectEdit.getJSONObject("response").getString("status");
                    if (status.equals("1")) {
                        // Both outcomes and the JSON failure restore the same pair of views, so
                        // the update button is usable again afterwards.
                        edit.imageProgress.setVisibility(View.GONE);
                        edit.updateButton.setVisibility(View.VISIBLE);
                        Toast.makeText(edit, "Profile Updated Sucessfully.", Toast.LENGTH_LONG).show();
                        Intent intent1 = new Intent(edit, ProfileActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        edit.startActivity(intent1);
                    } else {
                        edit.imageProgress.setVisibility(View.GONE);
                        edit.updateButton.setVisibility(View.VISIBLE);
                        Toast.makeText(edit, "Unable to Updated Your Profile. Please Try Again Later.", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    edit.imageProgress.setVisibility(View.GONE);
                    edit.updateButton.setVisibility(View.VISIBLE);
                    Toast.makeText(edit, "Unable to Updated Your Profile. Please Try Again Later.", Toast.LENGTH_LONG).show();
                }
                break;


            case 20:
                String finalResponse8 = (String) json;
                DeleveryAddressActivity deleAdd = (DeleveryAddressActivity) target;
                try {
                    JSONObject obj = new JSONObject(finalResponse8);
                    String status = obj.getJSONObject("response").getString("status");
                    // The dialog is dismissed before the status check, so both success and failure
                    // close it.
                    if (deleAdd.progressDialog.isShowing()) {
                        deleAdd.progressDialog.dismiss();
                    }
                    if (status.equals("1")) {
                        Toast.makeText(deleAdd, "Address Successfully deleted", Toast.LENGTH_SHORT).show();
                        // Calling onResume directly re-runs the activity's resume logic to reload
                        // addresses without a lifecycle change.
                        deleAdd.onResume();
                    } else {
                        Toast.makeText(deleAdd, "failed to delete address", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    if (deleAdd.progressDialog.isShowing()) {
                        deleAdd.progressDialog.dismiss();
                    }
                    e.printStackTrace();

                }

                break;

            case 19:

                String finalResponse91 = (String) json;
                Add_address addadd = (Add_address) target;
                try {
                    JSONObject jObj2 = new JSONObject(finalResponse91);
                    JSONObject response = jObj2.getJSONObject("response");
                    String status = response.getString("status");
                    if (status.equals("1")) {
                        if (addadd.progressDialog.isShowing()) {
                            addadd.progressDialog.dismiss();
                        }
                        JSONObject data = response.getJSONObject("data");
                        JSONArray stateArray = data.getJSONArray("state");
                        // The list is rebuilt on each successful reply, with a placeholder at
                        // index 0 whose id is empty. Example: three states in the reply give a
                        // list of four, with real states at positions 1 to 3.
                        addadd.stateList = new ArrayList<HashMap<String, String>>();
                        HashMap<String, String> StateName = new HashMap<String, String>();
                        StateName.put("name", "Select State");
                        StateName.put("id", "");
                        addadd.stateList.add(StateName);
                        for (int i = 0; i < stateArray.length(); i++) {
                            JSONObject cityJO = stateArray.getJSONObject(i);
                            String state_id = cityJO.getString("state_id");
                            String stateName = cityJO.getString("state_name");
                            HashMap<String, String> StatetName = new HashMap<String, String>();
                            StatetName.put("name", stateName);
                            StatetName.put("id", state_id);
                            addadd.stateList.add(StatetName);
                        }
                    } else {
                        if (addadd.progressDialog.isShowing()) {
                            addadd.progressDialog.dismiss();
                        }
                        // This break leaves the switch from inside the try, skipping adapter
                        // setup, so the spinner keeps any earlier adapter.
                        break;
                    }
                    // Each map's "name" value is bound to text1; the "id" value stays in stateList
                    // for lookup by position.
                    SimpleAdapter citysList1 = new SimpleAdapter(addadd.getApplicationContext().getApplicationContext(), addadd.stateList, R.layout.schedule_spinner_item, new String[]{"name"}, new int[]{R.id.text1});
                    addadd.stateSpinner.setAdapter(citysList1);
                    citysList1.notifyDataSetChanged();
                } catch (JSONException e) {
                    if (addadd.progressDialog.isShowing()) {
                        addadd.progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Only connection and timeout errors show a toast. Every error type, including server
        // errors, hides the progress bar and shows the no-internet layout. Target is assumed to be
        // a GlobalListActivity whatever the kind.
        if (volleyError instanceof NoConnectionError || volleyError instanceof TimeoutError) {
            Toast.makeText(((GlobalListActivity) this.target).getApplicationContext(), ((GlobalListActivity) this.target).getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
        ((GlobalListActivity) this.target).progressBar.setVisibility(View.GONE);
        ((GlobalListActivity) this.target).noInternetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(CFErrorResponse cFErrorResponse) {
        ((SeamlessHolder) target).activity.j(cFErrorResponse);
    }

    /**
     * Clears faqList before loadFaqs so a reload does not duplicate entries. It shows a
     * non-cancelable dialog, then stops the swipe spinner at once, leaving the dialog as the only
     * progress display.
     */
    @Override
    public void onRefresh() {
        ((FAQActivity) target).faqList.clear();
        ((FAQActivity) target).progressDialog = new ProgressDialog(((FAQActivity) target));
        ((FAQActivity) target).progressDialog.setMessage("Loading Please Wait..");
        ((FAQActivity) target).progressDialog.setCancelable(false);
        ((FAQActivity) target).progressDialog.show();
        ((FAQActivity) target).loadFaqs();

        ((FAQActivity) target).swipeContainer.setRefreshing(false);
    }

    /**
     * Only id "A" returns a result; any other id does nothing, and a null id throws
     * NullPointerException. The coupon's promoId and promoCode travel as extras "id" and "coupon"
     * with result code 1001, and the NewCoupon screen then finishes.
     */
    public void returnCouponResult(CouponItem couponItem, String id) {
        if (id.equals("A")) {
            Intent local = new Intent();
            local.putExtra("id", couponItem.promoId);
            local.putExtra("coupon", couponItem.promoCode);
            ((NewCoupon)target).setResult(1001, local);
            ((NewCoupon)target).finish();
        }
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The minimum is at most remaining(), an int, so the narrowing cast loses nothing for
        // non-negative j. Example: remaining 10 and j 25 advance the position by 10 and return 10.
        int min = (int) Math.min((long) byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        // Returns the distance actually moved, which is smaller than j only when the buffer runs
        // out.
        return (long) min;
    }

    @Override
    public short readUnsignedByte() throws ReadException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Reading past the end throws ReadException rather than the buffer's own
        // BufferUnderflowException.
        if (byteBuffer.remaining() < 1) {
            throw new ReadException();
        }
        // The mask turns the signed byte into 0 to 255; for example, byte -1 (0xFF) becomes 255.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public int readUnsignedShort() throws ReadException {
        // Java evaluates the left operand first, so the first byte read is the high byte. Example:
        // bytes 0x12 then 0x34 give 0x1200 | 0x34 = 4660. If the second read throws, the first
        // byte is already consumed.
        return ((readUnsignedByte() << 8) & 65280) | (readUnsignedByte() & 255);
    }

    @Override
    public AssetLoader createLoader(AssetRequest assetRequest) {
        // The request argument is not used. Target must be the AssetManager, and this dispatcher
        // is handed to the loader as its third argument.
        return new AssetStreamLoader((AssetManager) this.target, 0, this);
    }

    @Override
    public boolean encode(Object obj, File file, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BytePool bytePool = (BytePool) this.target;
        // Borrows a 64 KiB byte array from the pool held in target; the finally block returns it
        // on every path.
        byte[] buffer = (byte[]) bytePool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                // -1 is end of stream; a read of 0 bytes writes nothing and loops again. The input
                // stream is not closed here, so the caller still owns it.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failed flush on close counts as failure. Success is
            // set only after every byte is written and the close succeeds.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag; either way encode returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Covers the path where a write threw before the close in the try. On the success path
            // this second close of a FileOutputStream has no further effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            bytePool.put(buffer);
        }
        return success;
    }

    @Override
    public void onConfigLoaded(ConfigResponse configResponse, ArrayList arrayList) {
        SeamlessHolder seamlessHolder = (SeamlessHolder) this.target;
        // Order details, merchant info and the UPI priority and blacklist lists are copied onto
        // the activity before the UPI check, so every branch below sees them.
        seamlessHolder.activity.k = configResponse.getOrderDetails();
        seamlessHolder.activity.l = configResponse.getMerchantInfo();
        seamlessHolder.activity.n = configResponse.getFeatureConfig().getPaymentModeConfig().getUpiPriorityApps();
        seamlessHolder.activity.o = configResponse.getFeatureConfig().getPaymentModeConfig().getUpiBlacklistedApps();
        if (arrayList.contains(CFPaymentModes.UPI)) {
            // With UPI enabled, the branch depends on whether the activity's f is still null. If
            // it is, the installed UPI apps are queried with an a_2 built on the activity;
            // otherwise the activity's k() runs directly.
            if (seamlessHolder.activity.f == null) {
                CFUPIUtil.getInstalledUPIApps(seamlessHolder.activity, new a_2(seamlessHolder.activity));
            } else {
                seamlessHolder.activity.k();
            }
        } else {
            // When UPI is absent from the enabled modes, a failure response carrying that message
            // is built and passed to the activity's j, as onFailure does with a library error.
            seamlessHolder.activity.j(CFUtil.getResponseFromError(CFUtil.getFailedResponse("UPI is not enabled for this order.")));
        }
    }

    @Override
    public Object createSession() {
        RequestSet set = (RequestSet) this.target;
        // Each of the seven RequestSet fields is cast to its constructor position, so the set must
        // hold four RequestInfo values, two RequestHandle values and a D_2 in that order.
        return new SessionSnapshot((RequestInfo) set.info1, (RequestInfo) set.info2, (RequestInfo) set.info3,
                (RequestInfo) set.info4, (RequestHandle) set.handle1, (RequestHandle) set.handle2, (D_2) set.clip);
    }

    @Override
    public UriSource createSource(AssetManager assetManager, String str) {
        // Target is not used; the source is built only from the given manager and path.
        return new AssetUriSource(assetManager, str, 0);
    }

    @Override
    public void dispatchRequest(Object binderObject, Object resultCallback) {
        switch (this.kind) {
            // Kind 2 expects a SessionTaskA in target; every other kind falls to the SessionTaskB
            // branch.
            case 2:
                SessionTaskA paymentTask2 = (SessionTaskA) target;
                // The task's holder is replaced before anything is sent, so it wraps this call's
                // result callback.
                paymentTask2.taskHolder = new PaymentTaskHolder(paymentTask2, (ResultCallback) resultCallback, 4, false);
                RequestConfig requestConfig = paymentTask2.requestConfig;
                // The config is filled and marked ready before the ParcelableRequest wraps it, so
                // the wrapper carries both values.
                requestConfig.config = paymentTask2.configHolder.provider.get();
                requestConfig.ready = true;
                ParcelableRequest parcelableRequest = new ParcelableRequest(requestConfig);
                // The embedded flag picks both the payload and the transaction code. The embedded
                // path writes the bare config; the other path writes the wrapper built above.
                if (paymentTask2.embedded) {
                    RemoteBinder binder = (RemoteBinder) ((BinderProvider) binderObject).getBinder();
                    Parcel parcel = binder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, requestConfig);
                    ParcelWriter.writeBinder(parcel, paymentTask2.client);
                    binder.transact(parcel, 29);
                } else {
                    RemoteBinder binder = (RemoteBinder) ((BinderProvider) binderObject).getBinder();
                    Parcel parcel = binder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, parcelableRequest);
                    ParcelWriter.writeBinder(parcel, paymentTask2.client);
                    binder.transact(parcel, 129);
                }
                break;
            default:
                SessionTaskB paymentTask = (SessionTaskB) target;
                paymentTask.taskHolder = new PaymentTaskHolder(paymentTask, (ResultCallback) resultCallback, 4, false);
                // The same embedded split applies here: the embedded path sends
                // requestParcel.payload, the other path the whole requestParcel, each followed by
                // the task's client binder.
                if (paymentTask.embedded) {
                    RemoteBinder binder = (RemoteBinder) ((BinderProvider) binderObject).getBinder();
                    Parcel parcel = binder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, paymentTask.requestParcel.payload);
                    ParcelWriter.writeBinder(parcel, paymentTask.client);
                    binder.transact(parcel, 3);
                } else {
                    RemoteBinder binder = (RemoteBinder) ((BinderProvider) binderObject).getBinder();
                    Parcel parcel = binder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, paymentTask.requestParcel);
                    ParcelWriter.writeBinder(parcel, paymentTask.client);
                    binder.transact(parcel, 103);
                }
                break;
        }
    }

    @Override
    public Object deleteExpiredEvents() {
        EventDatabase eventDatabase = (EventDatabase) target;

        // Example: now 1,000,000 ms and retention 600,000 ms give a cutoff of 400,000. An event
        // stamped 399,999 is deleted; one stamped exactly 400,000 is kept, because the comparison
        // is strict.
        long cutoff = eventDatabase.clock.now() - eventDatabase.config.retentionMs;

        SQLiteDatabase db = eventDatabase.openDatabase();
        // If delete throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // delete back and the exception propagates.
        db.beginTransaction();
        int total;
        try {
            total = db.delete("events", "timestamp_ms < ?",
                    new String[]{String.valueOf(cutoff)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The row count is returned boxed as an Integer to fit the Object return type.
        return total;
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior<?> delegate = (SwipeDismissBehavior) this.target;
        // When the behavior's e(view) check fails, nothing moves and false is returned.
        boolean canDismiss = delegate.e(view);
        int rtl = 0;
        if (canDismiss) {
            WeakHashMap viewMap = ViewStateCache.viewMap;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            // Traced: direction 0 with RTL, or direction 1 with LTR, moves the view left by its
            // width. Every other combination, including any other direction value, moves it right.
            int direction = delegate.g;
            // slide the view out in the swipe direction, mirrored for right-to-left layouts
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            // Full transparency plus the offset leaves the view invisible in place; it is not
            // removed from its parent.
            view.setAlpha(0.0f);
            // The listener is optional; without one the view is still hidden and true is returned.
            DialogListener listener = delegate.d;
            if (listener != null) {
                listener.onRetryClick(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public InsetsHolder onApplyWindowInsets(View view, InsetsHolder insetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap viewMap = ViewStateCache.viewMap;
        // Insets are kept only when the app bar fits system windows; otherwise null is stored.
        InsetsHolder insetsCompat2 = appBarLayout.getFitsSystemWindows() ? insetsCompat : null;
        // Objects.equals handles null on both sides, so identical or repeated insets skip the
        // relayout below.
        if (!Objects.equals(appBarLayout.i, insetsCompat2)) {
            appBarLayout.i = insetsCompat2;
            // Drawing is enabled only when x is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.x != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned as-is in every case, so nothing is consumed here.
        return insetsCompat;
    }

    /**
     * The request argument is ignored; target must be a ScheduledFuture. Passing false lets a run
     * already in progress finish and only stops runs that have not started.
     */
    @Override
    public void cancel(Cancellable request) {
        ((ScheduledFuture<?>) this.target).cancel(false);
    }

    public Pattern getPattern(String str) {
        DialogBuilder cacheHolder = (DialogBuilder) target;
        Object cached;
        // Only the lookup holds the lock. Compilation happens outside it, so two threads missing
        // the same string may each compile it before one stores its result.
        synchronized (cacheHolder) {
            cached = ((PatternCache) cacheHolder.cache).get(str);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            // An invalid regex throws PatternSyntaxException here, and nothing is cached for that
            // string.
            Pattern compile = Pattern.compile(str);
            ((DialogBuilder) this.target).put(str, compile);
            return compile;
        }
        return pattern;
    }

    public PooledBuilder acquire() {
        PooledBuilder builder;
        // Target must be the deque from the (9, byte) constructor. poll returns null on an empty
        // pool instead of throwing.
        synchronized (((ArrayDeque) target)) {
            builder = (PooledBuilder) ((ArrayDeque) target).poll();
        }
        // An empty pool never blocks; the caller just gets a new builder.
        if (builder == null) {
            return new PooledBuilder();
        }
        return builder;
    }

    public void release(PooledBuilder builder) {
        synchronized (((ArrayDeque) target)) {
            // The pool holds at most 10 builders. Example: with 10 already held, the released one
            // is dropped. Releasing null throws NullPointerException from ArrayDeque.offer.
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(builder);
            }
        }
    }


}
