/*
 * Bundles many unrelated callbacks into one class, where the int kind picks the behaviour and the
 * untyped target holds the object that behaviour acts on. Some constructors build the target
 * themselves: a latch, a 4-byte buffer, a content provider client, a gesture detector or a
 * preferences store. The two-argument constructor accepts any pair. Each interface method casts
 * target to the type its branch expects, so a kind paired with the wrong target fails with a
 * ClassCastException. Network handlers parse a {"response":{"status":...}} envelope and update the
 * target activity; other methods count down a latch, hash integers, query providers or send
 * parcels to a remote service.
 */
package app.callback4;

import app.callback2.WrappedCallback;
import app.callback3.ViewTranslationResetter;
import app.checkout.OptionsAdapter;
import app.checkout.emi.CheckoutListAdapter;
import app.config.AppConfig;
import app.util.AppUtils;

import adapter.ProductAdapter;

import model.Address2;
import model.ProductItem;
import model.SellerOrder;

import app.callback4.b_2;

import com.android.volley.Response;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import com.android.volley.VolleyError;

import I0.n_2;

import J3.q_2;

import O0.B_2;
import O0.C_2;
import O0.r_2;

import android.app.ProgressDialog;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cashfree.pg.core.api.CFTheme;
import com.valvaza.DealDay_TopSell_View;
import com.valvaza.activity.Add_address;
import com.valvaza.activity.ChangePasswordActivity;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.Edit_address;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.MembershipActivity;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.MyOrdersHistoryActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.NotificationActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import g3.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.ItemTouchHelper;

import y3.H_2;

/**
 * Methods without a switch on kind (b, d, g, j, k, l, startAnimation, clearPrefs) cast target to
 * one fixed type whatever kind is set, so they are only usable on instances built for that
 * purpose.
 */
public final class MultiCallback implements f3.j_2, C5.b_2, J3.f_2, J3.e_2,
        J3.c_2, L.b_2, J3.a_2, r_2, B_2, Response.Listener,
        H0.f_2, Response.ErrorListener, OnRefreshListener {

    /**
     * Shared instance kept by initInstance; once set it is returned for every later call.
     */
    public static MultiCallback instance;
    /**
     * Selects the branch in each switching method; final, so an instance keeps one role for its
     * lifetime.
     */
    public final int kind;

    /**
     * Runtime type depends on kind, e.g. a CountDownLatch for kind 8, a ByteBuffer for kind 16, a
     * ContentProviderClient (possibly null) for kind 9.
     */
    public Object target;

    /**
     * Pairs any kind with any target without checks; the caller must pass the type that kind's
     * branches cast to, e.g. kind 15 with the deals view or 21 with the delivery address activity.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads a finished task's result under the task's lock. A cancel flag throws
     * CancellationException, a stored IOException is rethrown unchanged, and any other exception
     * is wrapped in J3.g_2. The result must be a Bundle, with keys tried in order registration_id,
     * unregistered, error. Example: {error=RST} throws INSTANCE_ID_RESET, {error=TIMEOUT} throws
     * IOException("TIMEOUT"), and a bundle with none of the keys is logged and reported as
     * SERVICE_NOT_AVAILABLE.
     */
    @Override
    public final Object a(q_2 task) throws IOException {
        Object result;
        synchronized (task.a) {
            // Checked against task.c with the message "Task is not yet complete"; the result
            // fields below are read only after this check.
            w_2.g("Task is not yet complete", task.c);
            if (task.d) {
                throw new CancellationException("Task is already canceled.");
            }
            // An IOException passes through as is so callers see its own message; other failures
            // are wrapped below.
            if (IOException.class.isInstance(task.f)) {
                throw IOException.class.cast(task.f);
            }
            Exception exception = task.f;
            if (exception != null) {
                throw new J3.g_2(exception);
            }
            result = task.e;
        }
        Bundle bundle = (Bundle) result;
        // A null result gets the same code as an unrecognised reply at the end.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        String bundleText = String.valueOf(bundle);
        Log.w("FirebaseInstanceId", "Unexpected response: " + bundleText, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * With the kind 8 latch of count 1, the first of b, g or l to run frees every waiter; later
     * calls leave the count at zero.
     */
    @Override
    public final void b() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Kind 13 builds a loader over the Resources target that delegates to the registry's
     * Uri-to-InputStream loader; every other kind wraps this instance in C_2.
     */
    @Override
    public final O0.q_2 c(O0.w_2 registry) {
        switch (this.kind) {
            case 13:{
                O0.q_2 loader = registry.b(Uri.class, InputStream.class);
                Resources resources = (Resources) this.target;
                return new O0.b_2(resources, loader);
            }
            default: {
                return new C_2(this);
            }
        }
    }

    /**
     * Kind 7 swaps in an animated vector drawable and starts it; every other kind releases the
     * content provider client held as target.
     */
    @Override
    public final void close() {
        switch (this.kind) {
            case 7:{
                AppCompatImageView imageView = (AppCompatImageView) this.target;
                imageView.setImageDrawable(androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(imageView.getContext(), 2131230905));
                ((Animatable) imageView.getDrawable()).start();
                return;
            }
            case 9: {
                ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
                // The client is null when the kind 9 constructor found no provider for the uri, so
                // release is skipped.
                if (contentProviderClient != null){
                    contentProviderClient.release();
                    return;
                } else {
                    return;
                }
            }
            default:{
                ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
                if (contentProviderClient != null){
                    contentProviderClient.release();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Queries the held provider with the fixed selection "query = ?", whose placeholder is filled
     * from selectionArgs. Returns null both when no client was acquired and when the remote call
     * fails, so callers must handle a null cursor.
     */
    @Override
    public final Cursor d(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }


    /**
     * Failure path counts down the same latch as success, so a waiter wakes whether the work
     * succeeded or not.
     */
    @Override
    public final void g(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }


    /**
     * Every kind returns target unchanged: kind 8 yields its latch and kind 16 its shared buffer.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 8:
            default:
            case 16:
                return this.target;
        }
    }

    /**
     * Feeds a key and an Integer into the digest; a null value adds nothing, not even the key. The
     * int is written as 4 big-endian bytes, so value 258 adds 00 00 01 02 after keyBytes.
     */
    @Override
    public final void j(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        if (num != null) {
            messageDigest.update(keyBytes);
            // The kind 16 buffer is one 4-byte array shared by every call, so writing and reading
            // it happen under its lock to keep two threads from mixing bytes.
            synchronized (((ByteBuffer) this.target)) {
                ((Buffer) ((ByteBuffer) this.target)).position(0);
                // array() returns the whole backing array, which is exactly the 4 bytes just
                // written.
                messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
            }
        }
    }

    /**
     * Builds a new fetcher per call over the ContentResolver held as target.
     */
    @Override
    public final I0.e_2 k(Uri uri) {
        return new n_2(1, uri, (ContentResolver) this.target);
    }

    /**
     * Success path; the value is ignored and only the latch is released.
     */
    @Override
    public final void l(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Volley success handler switching on kind. Kinds 15, 17, 21, 23 and the default take the body
     * as a String, while 22 takes a NetworkResponse. Each checks response.status, where "1" means
     * success, and updates its target activity.
     */
    @Override
    public final void onResponse(Object result) {
         switch (this.kind) {
             case 15:{
                 String jsonString = (String) result;
                 try {
                     JSONObject jsonObject = new JSONObject(jsonString);
                     boolean isSuccess = jsonObject.getJSONObject("response").getString("status").equals("1");
                     DealDay_TopSell_View dealDay_topSell_view = (DealDay_TopSell_View) this.target;
                     // Refreshing stops before the status check, so the swipe spinner ends on both
                     // success and failure.
                     dealDay_topSell_view.refreshLayout.setRefreshing(false);

                     if (isSuccess){
                         dealDay_topSell_view.loadingBar.setVisibility(View.GONE);
                         dealDay_topSell_view.contentLayout.setVisibility(View.VISIBLE);

                         // home_category is an array of categories, each with a name and its own
                         // data array of products.
                         dealDay_topSell_view.dealsArray  = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("home_category");
                         // Products from every category are appended to the same dealItems list.
                         for (int i = 0; i < dealDay_topSell_view.dealsArray.length(); i++) {
                             JSONObject single_data = dealDay_topSell_view.dealsArray.getJSONObject(i);
                             dealDay_topSell_view.titleText.setText(single_data.getString("name"));
                             dealDay_topSell_view.topSellArray = single_data.getJSONArray("data");
                             for (int j = 0; j < dealDay_topSell_view.topSellArray.length(); j++) {
                                 JSONObject single_data_ = dealDay_topSell_view.topSellArray.getJSONObject(j);
                                 ProductItem productItem = new ProductItem();
                                 // Every field uses getString, so a product missing any key throws
                                 // into the catch below, leaving the items added so far in
                                 // dealItems.
                                 productItem.id = single_data_.getString("product_id");
                                 productItem.name = single_data_.getString("product_name");
                                 productItem.mrp = single_data_.getString("mrp");
                                 productItem.price = single_data_.getString("retail_price");
                                 productItem.image = single_data_.getString("featured_image");
                                 productItem.inWishlist = single_data_.getString("inwishlist");
                                 productItem.codApplicable = single_data_.getString("cod_applicable");
                                 productItem.expressDelivery = single_data_.getString("express_delivery");
                                 productItem.productType = single_data_.getString("product_type");
                                 productItem.productVideo = single_data_.getString("product_video");
                                 dealDay_topSell_view.dealItems.add(productItem);
                             }
                         }
                         // Built once after all categories are read, so the list holds items from
                         // all of them.
                         ProductAdapter adapter = new ProductAdapter(dealDay_topSell_view, dealDay_topSell_view.dealItems, 1, 3);
                         dealDay_topSell_view.productList.setAdapter(adapter);

                     }else{
                         dealDay_topSell_view.loadingBar.setVisibility(View.GONE);
                         dealDay_topSell_view.contentLayout.setVisibility(View.VISIBLE);
                     }
                 } catch (Exception e) {
                     DealDay_TopSell_View dealDay_topSell_view = (DealDay_TopSell_View) this.target;
                     dealDay_topSell_view.refreshLayout.setRefreshing(false);
                     dealDay_topSell_view.loadingBar.setVisibility(View.GONE);
                     dealDay_topSell_view.contentLayout.setVisibility(View.VISIBLE);
                 }
                 break;
             }
             // Add-address reply: success shows the server message and closes the activity;
             // failure only shows the message.
             case 17:{
                 String responseText = (String) result;
                 Add_address activity = (Add_address)this.target;

                 try {
                     JSONObject json = new JSONObject(responseText);
                     if (json.getJSONObject("response").getString("status").equals("1")) {
                         if(activity.progressDialog.isShowing()){
                             activity.progressDialog.dismiss();
                         }
                         Toast.makeText(activity.getApplicationContext(), "" + json.getJSONObject("response").getString("message"), Toast.LENGTH_LONG).show();
                         activity.finish();
                     } else {
                         if(activity.progressDialog.isShowing()){
                             activity.progressDialog.dismiss();
                         }
                         Toast.makeText(activity.getApplicationContext(), "" + json.getJSONObject("response").getString("message"), Toast.LENGTH_LONG).show();
                     }
                 } catch (JSONException e) {
                     if(activity.progressDialog.isShowing()){
                         activity.progressDialog.dismiss();
                     }
                     e.printStackTrace();
                 }
                 break;
             }
             // Address list reply: the list is cleared first so a reload does not duplicate
             // entries, then each shipAddr object becomes an Address2.
             case 21:{
                 String responseText = (String) result;
                 DeleveryAddressActivity address = (DeleveryAddressActivity) this.target;
                 try {
                     JSONObject json = (new JSONObject(responseText)).getJSONObject("response");
                     if (json.getString("status").equals("1")) {
                         address.addresses.clear();
                         JSONArray addresses = json.getJSONObject("data").getJSONArray("shipAddr");

                         for(int i = 0; i < addresses.length(); ++i) {
                             // json now holds the current address object; the outer response
                             // object is not needed again.
                             json = addresses.getJSONObject(i);
                             Address2 item = new Address2();
                             // Both the short-named and long-named fields are assigned, the short
                             // ones to empty strings, so none of them stays null.
                             item.tabshipId = "";
                             item.shipName = "";
                             item.shipMobile = "";
                             item.shipAddress = "";
                             item.cityName = "";
                             item.stateName = "";
                             item.countryName = "";
                             item.shipPincode = "";
                             item.addressId = json.getString("tabship_id");
                             item.name = json.getString("ship_name");
                             item.mobile = json.getString("ship_mobile");
                             item.address = json.getString("ship_address");
                             item.city = json.getString("city_name");
                             item.state = json.getString("state_name");
                             item.country = json.getString("country_name");
                             item.pincode = json.getString("ship_pincode");
                             address.addresses.add(item);
                         }

                         // Fields are set directly rather than through a constructor; the empty
                         // expandedDetails list and billingResponse object give those fields
                         // non-null values.
                         CheckoutListAdapter adapter = new CheckoutListAdapter();
                         adapter.expandedDetails = new ArrayList<>();
                         adapter.orderDetails = "Y";
                         adapter.billingResponse = new JSONObject();
                         adapter.items = address.addresses;
                         adapter.context = address;
                         address.addressAdapter = adapter;
                         address.addressRecycler.setAdapter(adapter);
                         address.addressAdapter.notifyDataSetChanged();
                         (new ItemTouchHelper(new ViewTranslationResetter(this))).attachToRecyclerView(address.addressRecycler);
                         if (address.progressDialog.isShowing()) {
                             address.progressDialog.dismiss();
                         }
                     } else {
                         if (address.progressDialog.isShowing()) {
                             address.progressDialog.dismiss();
                         }

                         Toast.makeText(address, "No Address found", Toast.LENGTH_SHORT).show();
                     }
                 } catch (Exception e) {
                     if (address.progressDialog.isShowing()) {
                         address.progressDialog.dismiss();
                     }

                     e.printStackTrace();
                 }
                 break;
             }
             // Image upload reply: the body bytes of the raw NetworkResponse are decoded with the
             // platform default charset. The dialog is dismissed before parsing, so it closes even
             // when the body is not JSON.
             case 22:{
                 com.android.volley.NetworkResponse networkResponse = (com.android.volley.NetworkResponse) result;
                 EditActivity editActivity = (EditActivity)this.target;
                 editActivity.progressDialog.dismiss();
                 String datasource1 = new String(networkResponse.data);
                 try {
                     JSONObject jsnobject = new JSONObject(datasource1);
                     boolean status = jsnobject.getJSONObject("response").getString("status").equals("1");
                     if(status){
                         Toast.makeText(editActivity, "Image Uploaded", Toast.LENGTH_LONG).show();
                     }
                     else {
                         // On failure message is an object whose error field holds the text,
                         // unlike the address replies where message is a plain string.
                         Toast.makeText(editActivity, jsnobject.getJSONObject("response").getJSONObject("message").getString("error"), Toast.LENGTH_LONG).show();
                     }
                 } catch (JSONException e) {
                     e.printStackTrace();
                 }
                 break;
             }
             case 23:{
                 String responseText = (String) result;
                 Edit_address activity = (Edit_address)this.target;

                 try {
                     JSONObject json = new JSONObject(responseText);
                     if (json.getJSONObject("response").getString("status").equals("1")) {
                         if(activity.progressDialog.isShowing()){
                             activity.progressDialog.dismiss();
                         }
                         Toast.makeText(activity.getApplicationContext(), "" + json.getJSONObject("response").getString("message"), Toast.LENGTH_LONG).show();
                         activity.finish();
                     } else {
                         if(activity.progressDialog.isShowing()){
                             activity.progressDialog.dismiss();
                         }
                         Toast.makeText(activity.getApplicationContext(), "" + json.getJSONObject("response").getString("message"), Toast.LENGTH_LONG).show();
                     }
                 } catch (JSONException e) {
                     if(activity.progressDialog.isShowing()){
                         activity.progressDialog.dismiss();
                     }
                     e.printStackTrace();
                 }
                 break;
             }
             // Order details reply, used for every kind not listed above.
             default: {
                 String jsonString = (String) result;
                 try {
                     JSONObject jsonObject = new JSONObject(jsonString);
                     boolean isSuccess = jsonObject.getJSONObject("response").getString("status").equals("1");
                     MyOrderHistoryDetailsActivity historyDetailsActivity = (MyOrderHistoryDetailsActivity)this.target;
                     if (isSuccess){

                         // seller_id is comma-separated and only the whole string is trimmed, so
                         // "5,9" gives ids 5 and 9, while "5, 9" keeps the leading space on the
                         // second part when compared.
                         String sellerid = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONObject("order").getString("seller_id").trim();
                         historyDetailsActivity.progressDialog.dismiss();

                         historyDetailsActivity.list_data = new ArrayList();
                         // One SellerOrder per seller id; for "5,9" two entries are built, both
                         // sharing the order id and the full detail array as itemsJson.
                         for(int i = 0; i < sellerid.split(",").length; i++) {
                             SellerOrder value = new SellerOrder();
                             value.sellerId = "";
                             value.orderId = "";
                             value.awbNo = "";
                             value.itemsJson = "";
                             value.sellerOrderId = "";
                             value.deliveryOptionName = "";
                             value.sellerId = String.valueOf(sellerid.split(",")[i]);
                             value.orderId = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONObject("order").getString("order_id").trim();
                             value.itemsJson = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONArray("detail").toString();
                             // Takes the first detail row with the same seller_id and copies its
                             // awb number, delivery option and seller order id; the break keeps
                             // later rows from overwriting them. A seller with no matching row
                             // keeps the empty strings set above.
                             for(int j = 0; j < jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONArray("detail").length(); j++) {
                                 if (String.valueOf(sellerid.split(",")[i]).equals(jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONArray("detail").getJSONObject(j).getString("seller_id"))){
                                     value.awbNo = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONArray("detail").getJSONObject(j).getString("awb_no");
                                     value.deliveryOptionName = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONArray("detail").getJSONObject(j).getString("delivery_option_name");
                                     value.sellerOrderId = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONArray("detail").getJSONObject(j).getString("seller_order_id");
                                     break;
                                 }
                             }
                             historyDetailsActivity.list_data.add(value);
                         }
                         GridLayoutManager mLayoutManager = new GridLayoutManager(historyDetailsActivity, 1);
                         // Each seller row gets a WrappedCallback of kind 22 bound to the
                         // activity; a one-column grid lays the rows out as a vertical list.
                         historyDetailsActivity.cart_recyclar_view.setAdapter(new OptionsAdapter(historyDetailsActivity, historyDetailsActivity.list_data, new WrappedCallback( 22, historyDetailsActivity)));
                         historyDetailsActivity.cart_recyclar_view.setLayoutManager(mLayoutManager);

                         // Items, order summary, billing and shipping address are all filled from
                         // the same details object.
                         MyOrderHistoryDetailsActivity.addOrderItems(historyDetailsActivity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONArray("detail"));
                         MyOrderHistoryDetailsActivity.setOrderSummary(historyDetailsActivity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONObject("order"));
                         MyOrderHistoryDetailsActivity.setBillingAddress(historyDetailsActivity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONObject("bill"));
                         MyOrderHistoryDetailsActivity.setShippingAddress(historyDetailsActivity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("details").getJSONObject("ship"));
                     }else{
                         historyDetailsActivity.progressDialog.dismiss();
                         Toast.makeText(historyDetailsActivity, "Unable to load please try again", Toast.LENGTH_LONG).show();
                     }
                 } catch (JSONException e) {
                     MyOrderHistoryDetailsActivity historyDetailsActivity = (MyOrderHistoryDetailsActivity)this.target;
                     historyDetailsActivity.progressDialog.dismiss();
                     Toast.makeText(historyDetailsActivity, "Unable to load please try again", Toast.LENGTH_LONG).show();
                     e.printStackTrace();
                 }
                 break;
             }
         }
    }

    /**
     * Volley error handler: each kind only closes its target's dialog, and kind 24 also shows a
     * retry toast. The error detail is not read.
     */
    @Override
    public final void onErrorResponse(VolleyError apiError) {

        switch (this.kind) {
            case 18:{
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity)this.target;
                if (changePasswordActivity.progressDialog.isShowing()){
                    changePasswordActivity.progressDialog.dismiss();
                    return;
                }else{
                    return;
                }
            }
            case 24:{
                LoginViaPassword activity = (LoginViaPassword)this.target;
                // Dismissed without an isShowing check, unlike kind 18 and the default.
                activity.pDialog.dismiss();
                Toast.makeText(activity, "Error occur please try again!", Toast.LENGTH_LONG).show();
                return;
            }
            case 28:{
                NetworkActivity activity = (NetworkActivity)this.target;
                activity.loadingDialog.dismiss();
                return;
            }
            default:{
                // The dialog reference is cleared only when it was showing.
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                if (notificationActivity.loadingDialog.isShowing()) {
                    notificationActivity.loadingDialog.dismiss();
                    notificationActivity.loadingDialog = null;
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Swipe-to-refresh handler: clears the target's list, then reloads if the network is available
     * or shows a No Network toast otherwise. The swipe indicator is turned off on both paths, and
     * the screen shows its own progress view or dialog while loading.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 25:{
                MembershipActivity activity = (MembershipActivity)this.target;
                // Cleared before the network check, so an offline refresh leaves the plan list
                // empty until a later successful load.
                activity.plan_list.clear();
                if (AppUtils.isNetworkAvailable(activity)) {
                    // The full progress bar replaces the swipe one while loadMemberships runs.
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.progressBar_swip.setVisibility(View.GONE);
                    String baseUrl = AppConfig.BASE_URL;
                    activity.loadMemberships();
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "No Network!", Toast.LENGTH_LONG).show();
                }
                activity.swiperefreshlayout.setRefreshing(false);
                return;
            }
            default:{
                MyOrdersHistoryActivity activity = (MyOrdersHistoryActivity)this.target;
                activity.orders.clear();
                if (AppUtils.isNetworkAvailable(activity)) {
                    // A new non-cancelable dialog is created on each refresh and replaces the
                    // activity's earlier reference.
                    activity.loadingDialog = new ProgressDialog(activity);
                    activity.loadingDialog.setMessage("Loading Please Wait...");
                    activity.loadingDialog.setCancelable(false);
                    activity.loadingDialog.show();
                    Intent intent = activity.getIntent();
                    // The sellerorder extra picks the endpoint: value "1" fetches seller orders,
                    // and an absent extra fetches the order history.
                    if (intent.getStringExtra("sellerorder") != null) {
                        if (intent.getStringExtra("sellerorder").equals("1")) {
                            String baseUrl = AppConfig.BASE_URL;
                            activity.fetchOrders("https://shop.example/app/down_seller_order");
                        }
                    } else {
                        String baseUrl = AppConfig.BASE_URL;
                        activity.fetchOrders("https://shop.example/app/order_history");
                    }
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "No Network!", Toast.LENGTH_LONG).show();
                }
                activity.swipeRefresh.setRefreshing(false);
                return;
            }
        }
    }

    /**
     * Same as the kind 7 branch of close but with a different animated drawable; target must be
     * the AppCompatImageView.
     */
    public final void startAnimation() {
        AppCompatImageView imageView = (AppCompatImageView) this.target;
        imageView.setImageDrawable(androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(imageView.getContext(), 2131230904));
        ((Animatable) imageView.getDrawable()).start();
    }

    /**
     * Sends the target's request to the remote service in one of two parcel layouts chosen by
     * api.n, each with its own transaction code. Before sending, api.g is set to a j1.a_2 holding
     * the completion source. Kind 2 casts target to C4.e_2, kind 3 to C4.i_2 and every other kind
     * to C4.j_2.
     */
    @Override
    public final void v(Object client, Object taskSource) {
        int kind = this.kind;
        C4.m_2 remoteClient = (C4.m_2) client;
        J3.i_2 completionSource = (J3.i_2) taskSource;
        switch (kind) {
            case 2:{
                C4.e_2 api = (C4.e_2) this.target;
                api.g = new j1.a_2(api, completionSource, 4, false);
                boolean flag = api.n;
                C4.u_2 callback = api.b;
                H_2 request = (H_2) api.r;
                // With the flag set, the identifier string is written first and the request
                // follows; otherwise both go into one y3.n_2. Parcels are read sequentially, so
                // the write order must match the receiving side.
                if (flag) {
                    C4.o_2 service = (C4.o_2) ((C4.l_2) remoteClient).u();
                    String identifier = api.d.c.d();
                    Parcel parcel = service.a();
                    parcel.writeString(identifier);
                    y3.q_2.c(parcel, request);
                    y3.q_2.b(parcel, callback);
                    service.e(parcel, 12);
                } else {
                    C4.o_2 service = (C4.o_2) ((C4.l_2) remoteClient).u();
                    y3.n_2 wrappedRequest = new y3.n_2(api.d.c.d(), request);
                    Parcel parcel = service.a();
                    y3.q_2.c(parcel, wrappedRequest);
                    y3.q_2.b(parcel, callback);
                    service.e(parcel, 112);
                }
                break;
            }
            case 3:{
                C4.i_2 api = (C4.i_2) this.target;
                api.g = new j1.a_2(api, completionSource, 4, false);
                boolean flag = api.n;
                C4.u_2 callback = api.b;
                y3.s_2 request = api.r;
                // With the flag set, only the request's two strings c and d are sent; otherwise
                // the whole request object is written.
                if (flag) {
                    C4.o_2 service = (C4.o_2) ((C4.l_2) remoteClient).u();
                    String first = request.c;
                    Parcel parcel = service.a();
                    parcel.writeString(first);
                    parcel.writeString(request.d);
                    y3.q_2.b(parcel, callback);
                    service.e(parcel, 8);
                } else {
                    C4.o_2 service = (C4.o_2) ((C4.l_2) remoteClient).u();
                    Parcel parcel = service.a();
                    y3.q_2.c(parcel, request);
                    y3.q_2.b(parcel, callback);
                    service.e(parcel, 108);
                }
                break;
            }
            default:{
                C4.j_2 api = (C4.j_2) this.target;
                api.g = new j1.a_2(api, completionSource, 4, false);
                boolean flag = api.n;
                C4.u_2 callback = api.b;
                y3.u_2 request = api.r;
                // With the flag set, only the inner request.c object is sent; otherwise the whole
                // request is written.
                if (flag) {
                    C4.o_2 service = (C4.o_2) ((C4.l_2) remoteClient).u();
                    B4.l_2 inner = request.c;
                    Parcel parcel = service.a();
                    y3.q_2.c(parcel, inner);
                    y3.q_2.b(parcel, callback);
                    service.e(parcel, 23);
                } else {
                    C4.o_2 service = (C4.o_2) ((C4.l_2) remoteClient).u();
                    Parcel parcel = service.a();
                    y3.q_2.c(parcel, request);
                    y3.q_2.b(parcel, callback);
                    service.e(parcel, 123);
                }
                break;
            }
        }
    }

    /**
     * Wipes every entry in the store's preferences while holding both this instance's monitor and
     * the store's lock. The unlock sits in finally so a failing edit cannot leave the lock held,
     * and apply queues the disk write instead of blocking.
     */
    public final synchronized void clearPrefs() {
        b_2 store = (b_2) this.target;
        ReentrantLock lock = store.a;
        lock.lock();

        try {
            store.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }
    /**
     * Lazy singleton: the first call builds the instance from context, and every later call
     * returns it and ignores the argument. Synchronized so two concurrent first calls cannot build
     * two instances.
     */
    public static synchronized MultiCallback initInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new MultiCallback(context);
            return instance;
        }
    }

    /**
     * Passes the application context, so the store is created from it rather than from the
     * caller's context, such as an activity.
     */
    public static synchronized MultiCallback getInstance(Context context) {
        return initInstance(context.getApplicationContext());
    }

    /**
     * Kinds 8 and 16 build their own target; any other kind leaves target null.
     */
    public MultiCallback(int kind){
        this.kind = kind;
        switch (kind){
            case 8:
                // Count 1: a single call to b, g or l releases every waiter.
                this.target = new CountDownLatch(1);
                return;
            case 16:
                // Exactly the size of one int, which j writes into on each call.
                this.target = ByteBuffer.allocate(4);
                return;
        }
    }

    /**
     * Kind 9: the client is null when no provider matches the uri, a case d and close handle.
     */
    public MultiCallback(Context context, Uri uri) {
        this.kind = 9;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 12: with a null handler, the GestureDetector uses the calling thread's looper.
     */
    public MultiCallback(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 12;
        this.target = new GestureDetector(context, listener, null);
    }

    /**
     * Kind 7: tints the image with the theme's primary text color in one state and white in the
     * negated state; a malformed color string makes parseColor throw.
     */
    public MultiCallback(AppCompatImageView imageView, CFTheme cfTheme) {
        this.kind = 7;
        this.target = imageView;
        int[] colors = {Color.parseColor(cfTheme.getPrimaryTextColor()), Color.WHITE};
        int[][] states = new int[2][];
        // The first state set holds one attribute and the second its negation; ColorStateList uses
        // the first set that matches, giving colors[0] or white.
        states[0] = new int[]{16842910};
        states[1] = new int[]{-16842910};
        androidx.core.widget.ImageViewCompat.setImageTintList(imageView, new ColorStateList(states, colors));
    }

    /**
     * Kind 0: the target is the preferences store. The default sign-in account name is read, and
     * if it is non-empty, the options JSON saved under a key derived from that name is parsed. A
     * parse error is ignored, so bad stored data does not stop construction.
     */
    public MultiCallback(Context context) {
        this.kind = 0;
        b_2 store = b_2.a(context);
        this.target = store;
        store.b();
        String accountName = store.d("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountName)) {
            String optionsJson = store.d(b_2.f("googleSignInOptions", accountName));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.zab(optionsJson);
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
