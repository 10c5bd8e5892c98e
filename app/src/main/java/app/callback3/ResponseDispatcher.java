/*
 * Routes many unrelated callbacks through one class: Volley success and error replies, a Firebase
 * token task, swipe-to-refresh, an install-referrer result, RecyclerView item animation, menu
 * clicks and layout measurements. Each instance holds a fixed kind and a target object.
 * onResponse, onRefresh and toString switch on kind, while the other callbacks ignore it and just
 * cast target to the type they need. Network replies share an envelope whose response.status
 * equals "1" on success, after which the branch fills the target screen's views or writes shared
 * AppState statics. Some branches then chain onward by queuing another Volley request with a
 * 60-second timeout and no retries.
 */
package app.callback3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.CityErrorHandler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import appcompat.ActionMenuView;
import appcompat.Toolbar;
import recycler.RecyclerView;

import com.android.installreferrer.api.ReferrerDetails;
import com.valvaza.activity.ProfileActivity;
import com.valvaza.activity.SellerDetail;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.TrackingActivity;
import com.valvaza.activity.TransferShopWallet;
import com.valvaza.activity.WalletBalanceActivity;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.CopunProductsActivity;
import com.valvaza.activity.shoppingactivitites.RePayment;
import com.valvaza.activity.shoppingactivitites.SellerProductsActivity;
import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;
import com.valvaza.activity.shoppingactivitites.TagProductActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.dispatch.ActionHandler;
import app.callback2.WrappedCallback;
import app.util.AppState;
import app.util.AppUtils;
import app.cart.db.CartDbHelper;
import app.ui3.SecondaryListFragment;
import app.network.RequestQueueProvider;
import app.config.AppConfig;
import adapter.ProductAdapter;
import adapter.RecordAdapter;
import model.ProductItem;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import n.W0_2;
import n.a1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback casts target without checking its type. An instance must therefore be registered
 * only for callbacks whose expected target type matches the object it was built with, or the first
 * call throws ClassCastException.
 */
public final class ResponseDispatcher implements Response.Listener, OnCompleteListener, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener, X0.i_2, d.b_2, n.j0_2, m.j_2, q0.k0_2 {
    /**
     * Fixed at construction. The switches handle 0, 1, 3, 4, 5, 8, 9, 11 and 12 in onResponse, 7
     * in onRefresh, and 13 and 16 in toString. Any other value takes that switch's default branch,
     * so an unlisted kind in onResponse runs the logout handling.
     */
    public final int kind;
    /**
     * The object each callback acts on, and its required type depends on the method. It is a
     * CartActivity for error replies, a RecyclerView for the animation callbacks, an
     * ActionMenuView for menu calls, a layout manager for the measuring calls and a String for
     * kind 16's toString.
     */
    public final Object target;

    /**
     * Whatever the kind, this only closes the cart screen's progress dialog and shows no message.
     * The isShowing check keeps dismiss from running on a dialog that is already closed.
     */
    @Override
    public final void onErrorResponse(final VolleyError error) {
        final CartActivity activity = (CartActivity)this.target;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
    
    /**
     * Returns true only when the target's f field is set and its g() reports true. A null f gives
     * false instead of throwing.
     */
    public final boolean a() {
        final f3.L_2 f = ((f3.z_2)this.target).f;
        return f != null && f.g();
    }
    
    // install referrer setup finished with the given response code
    public void b(final int responseCode) {
        // If this instance is already in the shared s2.a_2.a set, the callback returns at once
        // without reading the referrer or running anything else.
        final Set disabledObjects = s2.a_2.a;
        if (disabledObjects.contains(this)) {
            return;
        }
        Throwable failure;
        // In the Install Referrer API, 0 is OK and 2 is FEATURE_NOT_SUPPORTED. Code 0 reads the
        // referrer and then runs p2.x_2.a(), code 2 only runs p2.x_2.a(), and every other code
        // returns having done nothing.
        if (responseCode == 0) {
            try {
                ReferrerDetails details;
                try {
                    // A RemoteException while fetching the details ends the callback silently, so
                    // p2.x_2.a() is skipped on that path as well.
                    details = ((B0.b_2)this.target).a();
                }
                catch (RemoteException ex) {
                    return;
                }
                final String string = details.getInstallReferrer();
                // The referrer is stored only when it is non-null, contains "fb" or "facebook",
                // and c2.m_2 is not in the skip set. For example, "utm_source=facebook" is saved,
                // while a null referrer or "utm_source=google" is not.
                if (string != null && (string.contains("fb") || string.contains("facebook")) && !disabledObjects.contains(c2.m_2.class)) {
                    try {
                        final Object sdkState = com.facebook.q_2.a;
                        p2.i_2.h();
                        // Writes the raw referrer under the install_referrer key with apply(), so
                        // the disk write happens asynchronously after this call returns.
                        com.facebook.q_2.h.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", string).apply();
                    }
                    catch (Throwable obj) {
                        // A failure while saving is reported against c2.m_2 and caught here, so
                        // the p2.x_2.a() call below still runs.
                        s2.a_2.a(obj, c2.m_2.class);
                    }
                }
                // Reached whether or not the referrer was saved, as long as the details were
                // fetched.
                p2.x_2.a();
                return;
            }
            catch (Throwable obj2) {
                // Any other throwable from the code-0 path is kept and reported once below.
                failure = obj2;
            }
        }
        else {
            if (responseCode != 2) {
                return;
            }
            try {
                p2.x_2.a();
                return;
            }
            catch (Throwable obj3) {
                // A throwable from p2.x_2.a() on the code-2 path is kept for the same single
                // report below.
                failure = obj3;
            }
        }
        // Only reached from the two catch blocks, because both success paths return early. The
        // failure is reported with this instance as its key.
        s2.a_2.a(failure, this);
    }
    
    /**
     * Every branch casts value to String, so each request routed here must deliver raw response
     * text. Each case also casts target to its own screen type.
     */
    @Override
    public final void onResponse(final Object value) {
        switch (this.kind) {
            // Kind 0 fills the profile screen from response.data.personal and response.data.bank.
            // A status other than "1" leaves every view untouched.
            case 0: {
                final String response = (String)value;
                final ProfileActivity activity = (ProfileActivity)this.target;
                try {
                    // The dialog is closed before parsing so it disappears even when the JSON is
                    // malformed or the status is not "1". The second check below then usually
                    // finds it already closed.
                    if (activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    final JSONObject jsonObject = new JSONObject(response).getJSONObject("response");
                    if (jsonObject.getString("status").equals("1")) {
                        if (activity.progressDialog.isShowing()) {
                            activity.progressDialog.dismiss();
                        }
                        final String image = jsonObject.getJSONObject("data").getJSONObject("personal").getString("image");
                        // The image URL is also kept in the shared AppState static, so it outlives
                        // this screen.
                        AppState.profileImage = jsonObject.getJSONObject("data").getJSONObject("personal").getString("image");
                        ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(activity).load(image).centerCrop()).into(activity.avatarImageView);
                        final String name = jsonObject.getJSONObject("data").getJSONObject("personal").getString("name");
                        // Each value goes to the view named on the next line, and the pairing is
                        // fixed by this code rather than by the view names. For example, name goes
                        // into addressView and phone into cityView.
                        activity.addressView.setText(name);
                        final String code = jsonObject.getJSONObject("data").getJSONObject("personal").getString("code");
                        activity.nameView.setText(code);
                        final String since = jsonObject.getJSONObject("data").getJSONObject("personal").getString("since");
                        activity.emailView.setText(since);
                        final String refer = jsonObject.getJSONObject("data").getJSONObject("personal").getString("refer");
                        activity.mobileView.setText(refer);
                        final String phone = jsonObject.getJSONObject("data").getJSONObject("personal").getString("phone");
                        activity.cityView.setText(phone);
                        final String email = jsonObject.getJSONObject("data").getJSONObject("personal").getString("email");
                        activity.stateView.setText(email);
                        final String address = jsonObject.getJSONObject("data").getJSONObject("personal").getString("address");
                        activity.countryView.setText(address);
                        String city = jsonObject.getJSONObject("data").getJSONObject("personal").getString("city");
                        // A city of exactly "0" is shown as blank text, and state below follows
                        // the same rule. For example, city "0" shows nothing, while "Pune" shows
                        // as is.
                        if (city.equals("0")) {
                            city = "";
                        }
                        activity.postalCodeView.setText(city);
                        String state = jsonObject.getJSONObject("data").getJSONObject("personal").getString("state");
                        if (state.equals("0")) {
                            state = "";
                        }
                        activity.bankNameView.setText(state);
                        final String zip = jsonObject.getJSONObject("data").getJSONObject("personal").getString("zip");
                        activity.accountNumberView.setText(zip);
                        // Bank values come from the sibling data.bank object. A missing key throws
                        // JSONException, which abandons the remaining fields and the update-button
                        // setup.
                        final String bank = jsonObject.getJSONObject("data").getJSONObject("bank").getString("bank");
                        activity.accountHolderView.setText(bank);
                        final String branch = jsonObject.getJSONObject("data").getJSONObject("bank").getString("branch");
                        activity.referralCountView.setText(branch);
                        final String holder = jsonObject.getJSONObject("data").getJSONObject("bank").getString("holder");
                        activity.walletBalanceView.setText(holder);
                        final String accountNumber = jsonObject.getJSONObject("data").getJSONObject("bank").getString("accno");
                        activity.ifscView.setText(accountNumber);
                        final String ifsc = jsonObject.getJSONObject("data").getJSONObject("bank").getString("ifsc");
                        activity.joinDateView.setText(ifsc);
                        final String nominee = jsonObject.getJSONObject("data").getJSONObject("bank").getString("nominee");
                        activity.statusView.setText(nominee);
                        final String relation = jsonObject.getJSONObject("data").getJSONObject("bank").getString("relation");
                        activity.rankView.setText(relation);
                        // The update button gets its click handler only if a network is available
                        // when the reply arrives. Offline, it keeps whatever listener it had, and
                        // a long toast appears.
                        if (AppUtils.isNetworkAvailable(activity)) {
                            // The image URL read above is handed to the click handler as its extra
                            // argument.
                            activity.updateButton.setOnClickListener(new MultiActionClickListener(this, 0, image));
                        }
                        else {
                            Toast.makeText(activity, "No Network!", 1).show();
                        }
                    }
                }
                catch (JSONException ex) {
                    // A parse failure is only logged. Views filled before the failing key keep
                    // their new text.
                    ex.printStackTrace();
                }
                return;
            }
            // Kind 1 toggles the follow state on success. The stored label is compared ignoring
            // case, so "FoLLOW" written below matches "follow" next time. Starting from "follow",
            // one success shows Unfollow and stores "UNFoLLOW", and the next success shows Follow
            // and stores "FoLLOW".
            case 1: {
                final String response = (String)value;
                final SellerDetail detail = (SellerDetail)this.target;
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                        if (detail.sellerName.equalsIgnoreCase("follow")) {
                            detail.followButtonView.setText("Unfollow");
                            detail.sellerName = "UNFoLLOW";
                        }
                        else {
                            detail.sellerName = "FoLLOW";
                            detail.followButtonView.setText("Follow");
                        }
                        Toast.makeText(detail.getApplicationContext(), "" + jsonObject.getJSONObject("response").getString("message"), 0).show();
                    }
                    // The dialog closes whether the status is "1" or not, and the catch block
                    // closes it too if parsing throws.
                    if (detail.progressDialog.isShowing()) {
                        detail.progressDialog.dismiss();
                    }
                }
                catch (JSONException ex) {
                    if (detail.progressDialog.isShowing()) {
                        detail.progressDialog.dismiss();
                    }
                    ex.printStackTrace();
                }
                return;
            }
            // Kind 3 ignores the reply body and only queues the next tracking request. Its success
            // goes to CallbackDispatcher2 kind 4 and its errors to ActionHandler kind 29.
            case 3: {
                final String response = (String)value;
                try {
                    final TrackingActivity activity = (TrackingActivity)this.target;
                    final String url = "https://shop.example/app/" + AppConfig.trackingPath;
                    final int defaultStatus = TrackingActivity.Default_STATUS;
                    final Request request = new TrackingRequest(activity, url, new CallbackDispatcher2(4, activity), new ActionHandler(29, activity), 1);
                    final RequestQueue queue = RequestQueueProvider.getRequestQueue(activity);
                    // 60 seconds converts to 60000 ms. With zero retries, a timeout fails the
                    // request straight away instead of resending it.
                    request.setRetryPolicy(new DefaultRetryPolicy((int)TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            // Kind 4 stores the transfer rate on the transfer screen only on status "1". Other
            // statuses and parse errors keep the earlier value, and getDouble also accepts a
            // numeric string such as "2.5".
            case 4: {
                final String response = (String)value;
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                        ((TransferShopWallet)this.target).transferAmount = jsonObject.getJSONObject("response").getJSONObject("data").getDouble("transfer_rate");
                    }
                }
                catch (Exception throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
            // Kind 5 closes the dialog only on status "1", so it stays open for any other status
            // or a parse error.
            case 5: {
                final String response = (String)value;
                final WalletBalanceActivity activity = (WalletBalanceActivity)this.target;
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                        activity.progressDialog.dismiss();
                        final String wallet = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("header").getString("swallet");
                        // Text equal to null in any letter case is shown as a zero balance. For
                        // example, swallet "NULL" becomes "0", while "150.00" is kept.
                        if (wallet.equalsIgnoreCase("null")) {
                            AppState.walletBalance = "0";
                        }
                        else {
                            AppState.walletBalance = wallet;
                        }
                        // The shop wallet balance the transfer screen reduces by each amount it
                        // transfers (MultiCallback 2); walletBalance there takes the server's cbal.
                        AppState.shopWalletBalance = AppState.walletBalance;
                        // The screen shows the same value just stored in AppState.
                        activity.walletBalance.setText(AppState.walletBalance);
                    }
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            // Kind 8 closes and forgets the repayment dialog, then passes the raw reply to
            // startPayment only if it parses as JSON.
            case 8: {
                final String response = (String)value;
                final RePayment payment = (RePayment)this.target;
                try {
                    final Dialog dialog = payment.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        payment.progressDialog.dismiss();
                        // Setting the field to null makes later checks see no dialog at all,
                        // rather than a dismissed one.
                        payment.progressDialog = null;
                    }
                    // The parse is only a check, and its result is discarded. A malformed body
                    // throws here, so startPayment is skipped.
                    new JSONObject(response);
                    RePayment.startPayment(payment, response);
                }
                catch (JSONException ex) {
                    // If the exception came after the dialog was cleared above, the null check
                    // turns this into a no-op.
                    final Dialog dialog = payment.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        payment.progressDialog.dismiss();
                        payment.progressDialog = null;
                    }
                    ex.printStackTrace();
                }
                return;
            }
            case 9: {
                final String response = (String)value;
                final JSONObject jsonObject;
                final boolean success;
                try {
                    jsonObject = new JSONObject(response);
                    success = jsonObject.getJSONObject("response").getString("status").equals("1");
                }
                catch (JSONException ex) {
                    // malformed responses are ignored
                    return;
                }
                // Target is cast only after the envelope parses, so a malformed body returns
                // without touching the screen.
                final SellerProductsActivity activity = (SellerProductsActivity)this.target;
                try {
                    if (success) {
                        activity.progressBar.setVisibility(8);
                        activity.contentLayout.setVisibility(0);
                        // Items are appended to the activity's existing products list, which is
                        // never cleared here. A second successful reply therefore adds its items
                        // after the first set.
                        activity.productArray = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("product");
                        // An empty array shows the subtitle text, and an adapter over the list is
                        // still built below.
                        if (activity.productArray.length() == 0) {
                            activity.subtitleText.setVisibility(0);
                        }
                        // Each item must have id, name, mrp, price and image keys. A missing key
                        // throws, leaving the items added so far in the list, and skips building
                        // the adapter for this reply.
                        for (int j = 0; j < activity.productArray.length(); ++j) {
                            final JSONObject item = activity.productArray.getJSONObject(j);
                            final ProductItem product = new ProductItem();
                            product.id = item.getString("id");
                            product.name = item.getString("name");
                            product.mrp = item.getString("mrp");
                            product.price = item.getString("price");
                            product.image = item.getString("image");
                            activity.products.add(product);
                        }
                        // The trailing 1 and 3 go to ProductAdapter unchanged, while kind 11
                        // passes 1 and 0.
                        final ProductAdapter adapter = new ProductAdapter(activity, activity.products, 1, 3);
                        activity.productList.setAdapter(adapter);
                    }
                    else {
                        // A status other than "1" hides the spinner and shows the subtitle, but
                        // leaves the content layout's visibility as it was.
                        activity.progressBar.setVisibility(8);
                        activity.subtitleText.setVisibility(0);
                    }
                }
                catch (JSONException ex) {
                    // malformed items are ignored
                }
                return;
            }
            case 11: {
                final String response = (String)value;
                final JSONObject jsonObject;
                final boolean success;
                try {
                    // The whole reply body is logged at error level before parsing.
                    Log.e("response", response);
                    jsonObject = new JSONObject(response);
                    success = jsonObject.getJSONObject("response").getString("status").equals("1");
                }
                catch (JSONException ex) {
                    Log.e("gfsd ", ex.getMessage());
                    return;
                }
                final TagProductActivity activity = (TagProductActivity)this.target;
                try {
                    if (success) {
                        activity.loadingBar.setVisibility(8);
                        activity.contentLayout.setVisibility(0);
                        // Here the product array is response.data itself, unlike kind 9, which
                        // reads response.data.product.
                        activity.productData = jsonObject.getJSONObject("response").getJSONArray("data");
                        if (activity.productData.length() == 0) {
                            activity.headerText.setVisibility(0);
                        }
                        for (int i = 0; i < activity.productData.length(); ++i) {
                            final JSONObject item = activity.productData.getJSONObject(i);
                            final ProductItem product = new ProductItem();
                            product.id = item.getString("product_id");
                            product.name = item.getString("product_name_app");
                            product.mrp = item.getString("mrp");
                            product.price = item.getString("retail_price");
                            product.image = "https://shop.example/" + item.getString("featured_image");
                            product.codApplicable = item.getString("cod_applicable");
                            product.expressDelivery = item.getString("express_delivery");
                            product.productType = item.getString("product_type");
                            product.productVideo = item.getString("product_video");
                            // These items are appended to the existing list without clearing it,
                            // just as in kind 9.
                            activity.products.add(product);
                        }
                        final ProductAdapter adapter = new ProductAdapter(activity, activity.products, 1, 0);
                        activity.productList.setAdapter(adapter);
                        // Returning here means the failure views below are only touched for a
                        // status other than "1".
                        return;
                    }
                    activity.loadingBar.setVisibility(8);
                    activity.headerText.setVisibility(0);
                }
                catch (JSONException ex) {
                    Log.e("gfsd ", ex.getMessage());
                }
                return;
            }
            // Kind 12 builds a transaction history list from response.data.history for the
            // fragment's recycler view.
            case 12: {
                final String response = (String)value;
                final JSONObject jsonObject;
                final boolean success;
                try {
                    // jsonObject already holds the inner response object, so data is read straight
                    // from it below.
                    jsonObject = new JSONObject(response).getJSONObject("response");
                    success = jsonObject.getString("status").equals("1");
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                    return;
                }
                final SecondaryListFragment fragment = (SecondaryListFragment)this.target;
                try {
                    if (success) {
                        fragment.progressBar.setVisibility(8);
                        fragment.recyclerView.setVisibility(0);
                        final JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("history");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject entry = jsonArray.getJSONObject(i);
                            final String date = entry.getString("txn_date");
                            final String type = entry.getString("txn_type");
                            final String debit = entry.getString("txn_dbdt");
                            final String credit = entry.getString("txn_crdt");
                            entry.getString("txn_clbal");
                            // Each history entry reuses ProductItem as a holder for date, type,
                            // debit and credit only.
                            final ProductItem category = new ProductItem();
                            category.date = date;
                            category.type = type;
                            category.debit = debit;
                            category.credit = credit;
                            // Entries are appended to the fragment's existing items without
                            // clearing them first.
                            fragment.items.add(category);
                        }
                        final RecordAdapter adapter = new RecordAdapter(fragment.items);
                        fragment.recyclerView.setAdapter(adapter);
                        return;
                    }
                    // A status other than "1" hides the spinner and shows the message view, and
                    // the recycler stays hidden.
                    fragment.progressBar.setVisibility(8);
                    fragment.messageView.setVisibility(0);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            // Any kind without its own case is treated as a logout reply. On status "1" it wipes
            // the saved login state and returns to the welcome page.
            default: {
                final String response = (String)value;
                final boolean success;
                try {
                    success = new JSONObject(response).getJSONObject("response").getString("status").equals("1");
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                    return;
                }
                final AppCompatActivity activity = (AppCompatActivity)this.target;
                if (success) {
                    AppState.loginState = 0;
                    AppUtils.saveToken(activity, "");
                    AppUtils.saveLogin(activity, "0", "");
                    // Points the shared AppUtils.preferences at the eMariners file and clears it.
                    // Every key there is removed, including the fcmtoken that onComplete saves.
                    AppUtils.preferences = activity.getSharedPreferences("eMariners", 0);
                    final SharedPreferences.Editor edit = AppUtils.preferences.edit();
                    edit.clear();
                    edit.apply();
                    // Uses the shared AppUtils.progressDialog, which must already exist when the
                    // reply arrives, or this line throws.
                    AppUtils.progressDialog.dismiss();
                    FirebaseAuth.getInstance().b();
                    // Empties the locally stored cart through CartDbHelper.
                    new CartDbHelper(activity, 0).clearCart();
                    final Intent intent = new Intent(activity, WelcomePage.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If a WelcomePage already sits in
                    // the task, the activities above it are closed, and this activity finishes as
                    // well.
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                    activity.finish();
                    Toast.makeText(activity, "You have been successfully logged out!", 0).show();
                    return;
                }
                // On a status other than "1" the user stays signed in and only a short toast
                // appears. A parse error returns earlier, before even the dialog is closed.
                AppUtils.progressDialog.dismiss();
                Toast.makeText(activity, "Unable to LogOut", 0).show();
                return;
            }
        }
    }
    
    /**
     * If pre-layout info exists and the left or top value differs, the animator is asked to move
     * the holder from old to new coordinates. Otherwise the holder is reset, made fully
     * transparent and queued in the animator's i list. For example, pre (0, 100) and post (0, 200)
     * call g(holder, 0, 100, 0, 200). A non-null preInfo requires a non-null postInfo.
     */
    public void d(final q0.b0_2 holder, final D2.g_2 preInfo, final D2.g_2 postInfo) {
        final RecyclerView recyclerView = (RecyclerView)this.target;
        holder.o(false);
        final q0.h animator = (q0.h)recyclerView.N;
        boolean runPending;
        animate: {
            if (preInfo != null) {
                final int oldLeft = preInfo.b;
                final int newLeft = postInfo.b;
                if (oldLeft != newLeft || preInfo.c != postInfo.c) {
                    runPending = animator.g(holder, oldLeft, preInfo.c, newLeft, postInfo.c);
                    break animate;
                }
            }
            animator.l(holder);
            holder.a.setAlpha(0.0F);
            animator.i.add(holder);
            runPending = true;
        }
        // recyclerView.U() runs only when g returned true or the holder was queued.
        if (runPending) {
            recyclerView.U();
        }
    }
    
    /**
     * preInfo must not be null. When postInfo is null, the view's current left and top stand in
     * for the target position.
     */
    public void e(final q0.b0_2 holder, final D2.g_2 preInfo, final D2.g_2 postInfo) {
        final RecyclerView recyclerView = (RecyclerView)this.target;
        recyclerView.d.j(holder);
        recyclerView.f(holder);
        holder.o(false);
        final q0.h animator = (q0.h)recyclerView.N;
        final int oldLeft = preInfo.b;
        final int oldTop = preInfo.c;
        final View itemView = holder.a;
        final int left = (postInfo == null) ? itemView.getLeft() : postInfo.b;
        final int top = (postInfo == null) ? itemView.getTop() : postInfo.c;
        boolean runPending;
        // The view is laid out at its new spot with its size kept, then animated from the old
        // spot. For example, a 100x50 view moved to (20, 300) is laid out as (20, 300, 120, 350).
        // If i() is true or the position is unchanged, the holder is queued in the animator's h
        // list instead.
        if (!holder.i() && (oldLeft != left || oldTop != top)) {
            itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
            runPending = animator.g(holder, oldLeft, oldTop, left, top);
        }
        else {
            animator.l(holder);
            animator.h.add(holder);
            runPending = true;
        }
        if (runPending) {
            recyclerView.U();
        }
    }
    
    /**
     * Returns false at once when the menu view has no C listener. Otherwise the item is first
     * offered to toolbar.I.a(), and only if that declines does the toolbar's K listener, when set,
     * pass it to onMenuItemSelected with feature id 0.
     */
    @Override
    public boolean g(final m.l_2 menu, final MenuItem menuItem) {
        final n.o_2 listener = ((ActionMenuView)this.target).C;
        if (listener != null) {
            final Toolbar toolbar = (Toolbar)((W0_2)listener).a;
            boolean handled;
            if (toolbar.I.a()) {
                handled = true;
            }
            else {
                final a1_2 clickListener = toolbar.K;
                handled = clickListener != null ? ((g.J)((MenuItemClickDispatcher)clickListener).target).b.c.onMenuItemSelected(0, menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * A failed task does nothing. On success, the token is kept on the splash screen, saved under
     * fcmtoken in the eMariners preferences, and posted to the token endpoint.
     */
    @Override
    public final void onComplete(final Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        final String token = ((InstanceIdResult)task.getResult()).getToken();
        final SplashScreen activity = (SplashScreen)this.target;
        activity.lastToken = token;
        AppUtils.preferences = activity.getSharedPreferences("eMariners", 0);
        final SharedPreferences.Editor edit = AppUtils.preferences.edit();
        edit.putString("fcmtoken", token);
        edit.apply();
        final String savedToken = activity.lastToken;
        final RequestQueue queue = RequestQueueProvider.getRequestQueue(activity.getApplicationContext());
        // The reply goes to WrappedCallback kind 28 and errors to CityErrorHandler kind 19. The
        // same 60-second, no-retry policy as kind 3 is applied on the next line.
        final Request apiRequest = new ApiRequest(activity, "https://shop.example/app/" + AppConfig.tokenPath, new WrappedCallback(28, activity), new CityErrorHandler(19), savedToken, 3);
        apiRequest.setRetryPolicy(new DefaultRetryPolicy((int)TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(apiRequest);
    }
    
    /**
     * Takes the oldest pending record from manager.C. An empty queue only logs a warning, which
     * prints this object through toString.
     */
    @Override
    public void j(final Object o) {
        final d.a_2 result = (d.a_2)o;
        final androidx.fragment.app.I_2 manager = (androidx.fragment.app.J)this.target;
        final androidx.fragment.app.F_2 info = (androidx.fragment.app.F_2)manager.C.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        final String who = info.c;
        // The record's who string finds the fragment. If none matches, a warning is logged and the
        // result is dropped.
        final androidx.fragment.app.q_2 fragment = manager.c.i(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        // Delivers the record's d value together with the result's c and d fields to the fragment.
        fragment.t(info.d, result.c, result.d);
    }
    
    @Override
    public View k(final int i) {
        return ((q0.K_2)this.target).u(i);
    }
    
    /**
     * Returns the view's bottom edge plus b.bottom from its layout params and the bottom margin.
     * For example, bottom 500, b.bottom 8 and margin 4 give 512.
     */
    @Override
    public int p(final View view) {
        final ViewGroup.MarginLayoutParams layoutParams = (q0.L_2)view.getLayoutParams();
        return view.getBottom() + ((q0.L_2)view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
    }
    
    /**
     * Mirrors p for the top edge by subtracting instead of adding. For example, top 100, b.top 8
     * and margin 4 give 88.
     */
    @Override
    public int t(final View view) {
        final ViewGroup.MarginLayoutParams layoutParams = (q0.L_2)view.getLayoutParams();
        return view.getTop() - ((q0.L_2)view.getLayoutParams()).b.top - layoutParams.topMargin;
    }
    
    /**
     * Returns the layout manager's o value less B(). For example, o 1080 and B() 32 give 1048.
     */
    @Override
    public int l() {
        final q0.K_2 layoutManager = (q0.K_2)this.target;
        return layoutManager.o - layoutManager.B();
    }
    
    @Override
    public int m() {
        return ((q0.K_2)this.target).E();
    }
    
    /**
     * Both branches clear the current list before checking the network, so offline the list stays
     * empty and only a short toast shows. The pull-to-refresh spinner is stopped right away, while
     * loadingBar shows progress during the reload.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 7: {
                final CopunProductsActivity activity = (CopunProductsActivity)this.target;
                activity.productItems.clear();
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.loadingBar.setVisibility(0);
                    activity.contentLayout.setVisibility(8);
                    final String tpo_ID = AppConfig.tpoId;
                    activity.loadCoupons();
                }
                else {
                    activity.loadingBar.setVisibility(8);
                    Toast.makeText(activity, "No Network!", 0).show();
                }
                activity.refreshLayout.setRefreshing(false);
                return;
            }
            default: {
                final ShopSubCategoryActivity activity = (ShopSubCategoryActivity)this.target;
                activity.products.clear();
                activity.sortedProducts.clear();
                // The shared AppState.selectedSubCategory is reset to blank before the products
                // reload.
                AppState.selectedSubCategory = "";
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.loadingBar.setVisibility(0);
                    activity.contentLayout.setVisibility(8);
                    final String tpo_ID = AppConfig.tpoId;
                    activity.loadProducts();
                }
                else {
                    activity.loadingBar.setVisibility(8);
                    Toast.makeText(activity, "No Network!", 0).show();
                }
                activity.refreshLayout.setRefreshing(false);
                return;
            }
        }
    }
    
    /**
     * Passes the menu to the menu view's own x callback, and does nothing when that callback is
     * null.
     */
    @Override
    public void w(final m.l_2 menu) {
        final ActionMenuView actionMenuView = (ActionMenuView)this.target;
        final m.j_2 callback = actionMenuView.x;
        if (callback != null) {
            callback.w(menu);
        }
    }
    
    /**
     * Kind 22 wraps the install-referrer client that b() reads details from.
     */
    public ResponseDispatcher(final B0.b_2 target, final W.a_2 options) {
        this.kind = 22;
        this.target = target;
    }
    
    /**
     * Kind 21 stores as its target a p4.g_2 wrapper around a ProviderDispatcher kind 23, built
     * over a module holding the context holder and provider. The Context itself is not stored.
     */
    public ResponseDispatcher(final Context context) {
        this.kind = 21;
        final o3.b_2 contextHolder = new o3.b_2(context);
        final p4.g_2 provider = p4.g_2.a(n4.k_2.b);
        new n4.d_2(contextHolder);
        final n1.b_2 module = new n1.b_2();
        module.c = contextHolder;
        module.d = provider;
        final p4.g_2 moduleProvider = p4.g_2.a(module);
        this.target = p4.g_2.a(new ProviderDispatcher(23, moduleProvider));
    }
    
    public ResponseDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Kind 13 appends the target as the fragment, and kind 16 wraps the target string in angle
     * brackets, so "abc" gives "<abc>". Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 13: {
                final StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((X0.g_2)this.target);
                sb.append("}");
                return sb.toString();
            }
            case 16: {
                return "<" + (String)this.target + ">";
            }
            default: {
                return super.toString();
            }
        }
    }
}
