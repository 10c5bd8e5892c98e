/*
 * One class acts as the callback for many unrelated listener interfaces: network response and
 * error listeners, a pull-to-refresh listener, profile-installer result reporting, preference
 * accessors, menu and window-insets hooks, and key handling. Each instance holds an int kind fixed
 * at construction and a target object. The shared entry points (onResponse, onErrorResponse,
 * onRefresh, toString) switch on kind, and every method casts target to the type it expects. Most
 * network branches parse a JSON body, treat response.status equal to "1" as success, fill lists or
 * labels on the target screen and close its progress indicator. Two constructors build their own
 * target: one validates a keystore spec, creates the key and wraps a named SharedPreferences file,
 * and another checks that a key manager supports a requested class.
 */
package app.callback3;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallReceiver;
import recycler.RecyclerView;

import T1.H0_2;
import T1.t0_2;
import adapter.ProductAdapter;
import adapter.RecordAdapter;
import app.checkout.emi.CheckoutListAdapter;
import com.valvaza.activity.TypesEarningActivity;
import com.valvaza.activity.Wallet_Wallet_Transfer;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.YouActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.CopunProductsActivity;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;
import com.valvaza.activity.shoppingactivitites.RePayment;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;
import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;
import com.google.firebase.auth.FirebaseAuth;
import app.config.AppConfig;
import app.cart.db.CartDbHelper;
import model.ProductItem;
import app.util.AppState;
import app.util.AppUtils;

import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.KeyGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because one class implements every interface, a single instance can be passed to any of these
 * APIs. Which methods fire depends on where the instance is registered, so each method assumes the
 * target type that matches that use, and a mismatch shows up as a ClassCastException at the first
 * cast.
 */
public class CallbackDispatcher implements Response.Listener, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener, X0.i_2, K.c_2, m.w_2, O.v_2, l1.a_2, n.a0_2, o0.d_2 {

    /**
     * Selects the branch in onResponse, onErrorResponse, onRefresh and toString. The constructors
     * that build their own target set it to 22 or 27, and kind 28 leaves target null.
     */
    public final int kind;
    /**
     * The object every method casts and acts on. It is not final because the keystore constructor
     * assigns it only after all checks and key setup succeed, so a constructor that throws never
     * sets it.
     */
    public Object target;

    /**
     * Pairs a kind with the screen, adapter or helper its callbacks act on. The caller must pass a
     * target of the type that kind's branches cast to, for example kind 3 with a YouActivity, or
     * the first callback throws ClassCastException.
     */
    public CallbackDispatcher(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Every kind except 28 gets a fresh empty ArrayList, which findFactory later scans. Kind 28
     * returns early and leaves target null, so calling findFactory on such an instance throws
     * NullPointerException at list.size().
     */
    public CallbackDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 28:
                return;
            default:
                target = new ArrayList<>();
        }
    }

    /**
     * Scans the list in insertion order and returns the b of the first entry whose class a equals
     * the given class or is a supertype of it. Later matches are never reached, and null means no
     * entry accepts the class. For example, with entries for Object and then String, a lookup of
     * String returns the Object entry's b.
     */
    public synchronized H0.k_2 findFactory(Class primitiveClass) {
        ArrayList list = (ArrayList) target;

        // The size is read once before the loop, so the list must not change during the scan; the
        // synchronized modifier keeps other synchronized calls on this instance out while it runs.
        for(int i = 0,e=list.size();i<e;i++){
            Z0.d_2 primitiveFactory = (Z0.d_2)list.get(i);
            if (primitiveFactory.a.isAssignableFrom(primitiveClass)) {
                return primitiveFactory.b;
            }
        }

        return null;
    }

    /**
     * Delegates to z() on the target while holding this instance's lock. The keystore constructor
     * takes the same lock explicitly with synchronized(keyManager) before calling z(), so both
     * paths wait on one monitor.
     */
    public synchronized H0_2 getKeysetHandle() throws GeneralSecurityException {
        return ((t0_2) this.target).z();
    }

    /**
     * Maps a result code to its label for logging, then passes the raw code to the receiver
     * through setResultCode. Codes 6, 7 and 8 log at error level and cast the payload to
     * Throwable, so callers must pass an exception or null for them. Every other code logs at
     * debug level and ignores the payload. A code outside the listed values, such as 9, logs an
     * empty message but is still forwarded.
     */
    @Override
    public void b(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(i);
    }

    /**
     * Takes no code or payload; it only writes a fixed debug line and changes no state.
     */
    @Override
    public void e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Removes every given key through one editor and commits once, synchronously, so all removals
     * are written together. An empty array still commits an editor with no changes.
     */
    @Override
    public void d(String[] keys) {
        SharedPreferences.Editor edit = ((s0.d_2) this.target).edit();
        for (String key : keys) {
            ((s0.a_2) edit).remove(key);
        }
        ((s0.a_2) edit).commit();
    }

    /**
     * A missing key returns the empty string, so callers cannot tell an absent key from one stored
     * as empty.
     */
    @Override
    public String g(String str) {
        return ((s0.d_2) this.target).getString(str, "");
    }

    /**
     * Copies three values from the insets into the holder's m, n and o fields, then calls e() so
     * the holder can act on all three together. The insets object is returned unchanged.
     */
    @Override
    public O.D0_2 h(View view, O.D0_2 insets) {
        int inset = insets.a();
        j4.h insetsHolder = (j4.h) this.target;
        insetsHolder.m = inset;
        insetsHolder.n = insets.b();
        insetsHolder.o = insets.c();
        insetsHolder.e();
        return insets;
    }

    /**
     * Passes the menu to the window callback of n_3 when one is set. The method returns true in
     * every case, including when there is no callback.
     */
    @Override
    public boolean c(m.l_2 menu) {
        Window.Callback callback = ((g.B_2) target).n_3.getCallback();
        if (callback != null) {
            // 108 is the support action bar window feature
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Ignores closeAll and passes the menu to r on the target.
     */
    @Override
    public void a(m.l_2 menu, boolean closeAll) {
        ((g.B_2) target).r(menu);
    }

    /**
     * The handling depends on kind. Kind 2 closes the welcome page's loading dialog and shows a
     * retry toast. Kind 7 closes and clears the repayment dialog. Any other kind treats target as
     * a CheckoutListAdapter whose callback field holds a ProgressDialog.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 2:
                WelcomePage welcomePage = (WelcomePage) this.target;
                welcomePage.loadingDialog.dismiss();
                Toast.makeText(welcomePage, "Error occur please try again!", Toast.LENGTH_LONG).show();
                break;

            case 7:
                RePayment rePayment = (RePayment) this.target;
                Dialog dialog = rePayment.progressDialog;
                // The null and isShowing checks let this run after the dialog is already closed.
                // Setting the field to null afterwards makes a later error for the same screen do
                // nothing.
                if (dialog != null && dialog.isShowing()) {
                    rePayment.progressDialog.dismiss();
                    rePayment.progressDialog = null;
                }
                break;

            default:
                // callback is cast to ProgressDialog here, so for these kinds that field must hold
                // one.
                CheckoutListAdapter checkoutListAdapter = (CheckoutListAdapter) this.target;
                if (((ProgressDialog) checkoutListAdapter.callback).isShowing()) {
                    ((ProgressDialog) checkoutListAdapter.callback).dismiss();
                }
        }
    }

    /**
     * Writes with apply, which returns before the value reaches disk, unlike d and j, which use
     * commit.
     */
    @Override
    public void putString(String key, String value) {
        s0.a_2 edit = (s0.a_2) ((s0.d_2) this.target).edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Stores the result first, then calls b() on every waiting entry in c, then empties c and
     * clears b. Each entry queued before this call runs once, and later registrations start from
     * an empty list.
     */
    public void setResult(j1.a_2 result) {
        D3.e_2 registry = (D3.e_2) this.target;
        registry.a = result;
        Iterator it = registry.c.iterator();
        while (it.hasNext()) {
            ((p3.g_2) it.next()).b();
        }
        registry.c.clear();
        registry.b = null;
    }

    /**
     * Kind 8 reloads a category screen and any other kind reloads the wishlist. Both branches stop
     * the refresh spinner at the end, even when the category reload is skipped because there is no
     * network.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 8:
                ShopCategoryActivity shopCategory = (ShopCategoryActivity) this.target;
                // Both lists and the shared filter are cleared before any reload so new results
                // are not appended to old ones. This also runs when offline, which leaves the
                // screen empty.
                shopCategory.categoryItems.clear();
                shopCategory.sortedProducts.clear();
                AppState.categoryFilter = "";
                if (AppUtils.isNetworkAvailable(shopCategory)) {
                    shopCategory.contentLayout.setVisibility(View.VISIBLE);
                    shopCategory.headerText.setVisibility(View.GONE);
                    // The count is read from the local cart database on each refresh and stored on
                    // the activity. A count of 0 hides the badge, and a count of 3 shows it with
                    // the text 3.
                    if ((shopCategory.cartCount = new CartDbHelper(shopCategory, 0).getCartCount()) > 0) {
                        shopCategory.cartBadge.setVisibility(View.VISIBLE);
                        shopCategory.cartBadge.setText(String.valueOf(shopCategory.cartCount));
                    } else {
                        shopCategory.cartBadge.setVisibility(View.GONE);
                    }
                    String baseUrl = AppConfig.baseUrl;
                    shopCategory.loadProducts();
                } else {
                    shopCategory.contentLayout.setVisibility(View.GONE);
                    Toast.makeText(shopCategory, "No Network!", Toast.LENGTH_SHORT).show();
                }
                shopCategory.refreshLayout.setRefreshing(false);
                break;

            default:
                // The list is cleared before loadWishlist so the reload does not duplicate
                // entries.
                WishlistActivity wishlist = (WishlistActivity) this.target;
                wishlist.wishlistItems.clear();
                wishlist.loadWishlist();
                wishlist.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Position events are accepted and ignored here and in the next two methods.
     */
    @Override
    public void i(int position) { }

    @Override
    public void f(int position) { }

    @Override
    public void k(int position, float positionOffset) { }

    /**
     * Forwards directly to a() on the target.
     */
    @Override
    public void l() {
        ((androidx.fragment.app.W_2) this.target).a();
    }

    /**
     * Deletes only TXN_ID and commits synchronously, so the removal is on disk before the method
     * returns.
     */
    @Override
    public void j() {
        s0.a_2 edit = (s0.a_2) ((s0.d_2) this.target).edit();
        edit.remove("TXN_ID");
        edit.commit();
    }

    /**
     * Each kind expects its response body as a String and a target of the matching type. Kinds 0,
     * 3, 5, 6 and the default branch read status in a try block of their own, so a malformed body
     * is handled there and returns early; a second try then covers reading the data arrays. Kind 4
     * passes the body to applyCartDiscount.
     */
    @Override
    public void onResponse(Object data) {
        switch (kind){
            case 1:
                String res1 = (String) data;
                Wallet_Wallet_Transfer transfer = (Wallet_Wallet_Transfer) this.target;
                // The progress bar is hidden before parsing, so it is gone whether the transfer
                // succeeds, fails or the body cannot be parsed.
                transfer.progressBar.setVisibility(View.GONE);

                try {
                    JSONObject jstatus1 = new JSONObject(res1);
                    // Status "1" updates the shared wallet balance from data.cbal and closes the
                    // screen. Any other status keeps the screen open with a failure toast, and a
                    // parse error only logs.
                    if (jstatus1.getJSONObject("response").getString("status").equals("1")) {
                        AppState.walletBalance = jstatus1.getJSONObject("response").getJSONObject("data").getString("cbal");
                        Toast.makeText(transfer.getApplicationContext(), "Amount Successfully transfer to " + transfer.customerName, Toast.LENGTH_LONG).show();
                        transfer.finish();
                    } else {
                        Toast.makeText(transfer.getApplicationContext(), "Payment Failed! Try after sometime", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                String res3 = (String) data;


                JSONObject jstatus;
                boolean me ;

                try {
                    jstatus = new JSONObject(res3);
                    me = jstatus.getJSONObject("response").getString("status").equals("1");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that cannot be parsed counts as a failed logout: the dialog closes if
                    // it is showing and the session is left as it was.
                    YouActivity you = (YouActivity) this.target;
                    if (you.progressDialog.isShowing()) {
                        you.progressDialog.dismiss();
                    }
                    Toast.makeText(you.activity, "Unable to LogOut", Toast.LENGTH_SHORT).show();
                    return;
                }

                YouActivity context = (YouActivity) this.target;

                // On success, local session state is reset in this order: the cart count and saved
                // login, the progress dialog, the auth session, the whole eMariners preference
                // file and the local cart table. Only after that does the welcome page open and
                // this activity finish.
                if (me) {

                    AppState.cartCount="0";
                    AppUtils.saveLogin(context.activity, "0", "");

                    if(context.progressDialog.isShowing()){
                        context.progressDialog.dismiss();
                    }


                    FirebaseAuth.getInstance().b();


                    // AppUtils.preferences is reassigned to this file before it is cleared, so
                    // later reads through that shared field see the emptied file.
                    AppUtils.preferences = context.getSharedPreferences("eMariners", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = AppUtils.preferences.edit();
                    editor.clear();
                    editor.apply();
                    // A new helper is opened just to empty the cart table, which makes a later
                    // cart count read 0.
                    CartDbHelper dbHelper = new CartDbHelper(context.activity, 0);
                    dbHelper.clearCart();


                    Intent intent = new Intent(context.activity, WelcomePage.class);
                    context.activity.startActivity(intent);
                    context.activity.finish();
                    Toast.makeText(context.activity, "You have been successfully logged out!", Toast.LENGTH_SHORT).show();
                } else {
                  context.progressDialog.dismiss();
                    Toast.makeText(context.activity, "Unable to LogOut", Toast.LENGTH_SHORT).show();
                }




                break;
            case 5:

                String res5 = (String) data;



                JSONObject jstatus5;
                boolean me5 ;

                try {
                    jstatus5 = new JSONObject(res5);
                    me5 = jstatus5.getJSONObject("response").getString("status").equals("1");

                } catch (JSONException e) {
                    ((CopunProductsActivity) this.target).loadingBar.setVisibility(View.GONE);
                    ((CopunProductsActivity) this.target).messageText.setVisibility(View.VISIBLE);
                    return;
                }

                // Parsed products are appended to productItems, which this branch does not clear,
                // so the list keeps whatever it held before.
                CopunProductsActivity ta5 = (CopunProductsActivity) this.target;
                try {
                    if (me5) {

                        ta5.loadingBar.setVisibility(View.GONE);
                        ta5.contentLayout.setVisibility(View.VISIBLE);

                        // productsJson is stored on the activity as well as being read here, so
                        // the activity keeps the raw array.
                        ta5.productsJson=jstatus5.getJSONObject("response").getJSONObject("data").getJSONArray("product");


                        // An empty array shows the message text, but the loop and the adapter
                        // still run, so an empty list is shown beside it.
                        if(ta5.productsJson.length()==0){
                            ta5.messageText.setVisibility(View.VISIBLE);
                        }



                        for(int j=0;j<ta5.productsJson.length();j++) {

                            JSONObject jsonObject = ta5.productsJson.getJSONObject(j);
                            ProductItem cat = new ProductItem();
                            cat.id = jsonObject.getString("id");
                            cat.name = jsonObject.getString("name");
                            cat.mrp = jsonObject.getString("mrp");
                            cat.price = jsonObject.getString("price");
                            cat.image = jsonObject.getString("image");
                            ta5.productItems.add(cat);
                        }

                        // The adapter is built only after the loop. A product missing any of the
                        // five fields throws before this point, so no adapter is set for that
                        // response.
                        ProductAdapter productAdapter = new ProductAdapter(ta5, ta5.productItems, 1, 3);
                        ta5.productList.setAdapter(productAdapter);



                    } else {
                        ta5.loadingBar.setVisibility(View.GONE);
                        ta5.messageText.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                }



                break;
            case 4:
                applyCartDiscount((String) data);
                break;

            case 6:

                String res6 = (String) data;


                JSONObject jstatus6;
                JSONArray partList;
                boolean me6 ;

                try {
                    jstatus6 = new JSONObject(res6);
                    me6 = jstatus6.getJSONObject("response").getString("status").equals("1");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure only closes the dialog; the spinner keeps its earlier
                    // adapter.
                    if (((PlaceOrderActivity) this.target).progressDialog.isShowing()) {
                        ((PlaceOrderActivity) this.target).progressDialog.dismiss();
                    }
                    return;
                }

                PlaceOrderActivity context6 = (PlaceOrderActivity) this.target;
                try {
                    if (me6) {


                        if(context6.progressDialog.isShowing()){
                            context6.progressDialog.dismiss();
                        }

                        // Names and ids go into two parallel lists at the same index, so spinner
                        // position i corresponds to shipCityIds at i. For example, a first entry
                        // with city_id 7 puts its name at index 0 and "7" at index 0. Neither list
                        // is cleared here.
                        partList=jstatus6.getJSONObject("response").getJSONObject("data").getJSONArray("city");



                        for (int p = 0; p < partList.length(); p++) {

                            JSONObject pl = partList.getJSONObject(p);

                            String cid=pl.getString("city_id");

                            context6.shipCityNames.add(pl.getString("city_name"));
                            context6.shipCityIds.add(cid);

                        }
                        // The spinner shows only the names. A selected position can be mapped to
                        // its id through the same index in shipCityIds.
                        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(context6
                                , android.R.layout.simple_spinner_dropdown_item,context6.shipCityNames);
                        context6.shipCitySpinner.setAdapter(stateAdapter);




                    } else {

                        if(context6.progressDialog.isShowing()){
                            context6.progressDialog.dismiss();
                        }

                        // Status other than "1" leaves the spinner's earlier adapter in place and
                        // only reports that no cities came back.
                        Toast.makeText(context6, "No city found under this state", Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }



                break;

            case 0:

                String res0 = (String) data;


                JSONObject jstatus0;
                boolean me0 ;

                try {
                    jstatus0 = new JSONObject(res0);
                    me0 = jstatus0.getJSONObject("response").getString("status").equals("1");

                } catch (JSONException e) {
                    // A parse failure only logs; no view changes.
                    e.printStackTrace();
                    return;
                }

                TypesEarningActivity ta0 = (TypesEarningActivity) this.target;
                try {
                    if (me0) {

                        ta0.progressBar.setVisibility(View.GONE);
                        ta0.earningList.setVisibility(View.VISIBLE);




                        // The history array is read only after the bar is hidden and the list
                        // shown, so a missing array leaves an empty visible list.
                        JSONArray list= jstatus0.getJSONObject("response").getJSONObject("data").getJSONArray("history");


                        for(int j=0;j<list.length();j++) {
                            JSONObject jsonObject = list.getJSONObject(j);

                            // Because of the short-circuit, txn_crdt is read here only when the
                            // debit is 0. For example, debit 0 with credit 150 is kept, and debit
                            // 0 with credit 0 is skipped.
                            double deba=jsonObject.getDouble("txn_dbdt");

                            // entries without any debit or credit are skipped
                            if(deba!=0 || jsonObject.getDouble("txn_crdt")!=0){


                                String date=jsonObject.getString("txn_date");
                                String type=jsonObject.getString("txn_type");
                                String dbdt=jsonObject.getString("txn_dbdt");
                                String crd=jsonObject.getString("txn_crdt");
                                // The closing balance is read and discarded. A record that lacks
                                // it throws, which ends the loop before the adapter is set, so no
                                // list appears.
                                jsonObject.getString("txn_clbal");
                                String cname=jsonObject.getString("cus_name");


                                ProductItem cat = new ProductItem();
                                cat.date = date;
                                cat.type = type;
                                cat.debit= dbdt;
                                cat.credit = crd;
                                cat.customerName = cname;

                                ta0.earnings.add(cat);
                            }
                        }

                        // The adapter wraps earnings, which this branch appends to and does not
                        // clear.
                        RecordAdapter adapter = new RecordAdapter(ta0.earnings);
                        ta0.earningList.setAdapter(adapter);




                    } else {

                        ta0.progressBar.setVisibility(View.GONE);
                        ta0.noDaTxt.setVisibility(View.VISIBLE);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }



                break;

            default:

                String res8 = (String) data;



                JSONObject jstatus8;
                boolean me8 ;

                try {
                    jstatus8 = new JSONObject(res8);
                    me8 = jstatus8.getJSONObject("response").getString("status").equals("1");

                } catch (JSONException e) {
                    ((ShopSubCategoryActivity) target).loadingBar.setVisibility(View.GONE);
                    ((ShopSubCategoryActivity) target).headerText.setVisibility(View.VISIBLE);
                    // Markets still load when the body cannot be parsed, so that part of the
                    // screen does not depend on this response.
                    ShopSubCategoryActivity.loadMarkets((ShopSubCategoryActivity) target);
                    return;
                }

                ShopSubCategoryActivity context8 = (ShopSubCategoryActivity) target;
                try {
                    if (me8) {

                        context8.loadingBar.setVisibility(View.GONE);

                        context8.contentLayout.setVisibility(View.VISIBLE);


                        // Subcategories are appended to products before the product array is read.
                        // A missing product array therefore still leaves the subcategory list
                        // filled, and the catch then builds the grid.
                        JSONArray list= jstatus8.getJSONObject("response").getJSONObject("data").getJSONArray("subcategory");


                        for(int j=0;j<list.length();j++) {
                            JSONObject jsonObject = list.getJSONObject(j);

                            ProductItem cat = new ProductItem();
                            cat.id = jsonObject.getString("id");
                            cat.name = jsonObject.getString("name");
                            cat.image = jsonObject.getString("image");
                            context8.products.add(cat);

                        }

                        // Subcategories use adapter mode 2. The product grid uses 1 with 0, the
                        // same pair the catch uses, while kind 5 uses 1 with 3.
                        ProductAdapter adapter = new ProductAdapter(context8, context8.products, 2);
                        context8.subCategoryList.setAdapter(adapter);


                        // marketData is kept on the activity, so the raw product array outlives
                        // this callback.
                        context8.marketData=jstatus8.getJSONObject("response").getJSONObject("data").getJSONArray("product");



                        // An empty product array shows the header text and keeps the subcategory
                        // list set above.
                        if(context8.marketData.length()==0){
                            context8.headerText.setVisibility(View.VISIBLE);
                        }



                        for(int j=0;j<context8.marketData.length();j++) {

                            JSONObject jsonObject = context8.marketData.getJSONObject(j);
                            ProductItem cat = new ProductItem();
                            cat.id = jsonObject.getString("id");
                            cat.name = jsonObject.getString("name");
                            cat.mrp = jsonObject.getString("mrp");
                            cat.price = jsonObject.getString("price");
                            cat.image = jsonObject.getString("image");
                            cat.marketId= jsonObject.getString("market_id");
                            // These reads are discarded, but a product lacking either field
                            // throws. That stops the loop, and only the products read so far are shown.
                            jsonObject.getString("menu_id");
                            jsonObject.getString("category_id");
                            // The flag, delivery, type and video fields are copied as the server's
                            // strings without parsing.
                            cat.codAvailable= jsonObject.getString("cod_applicable");
                            cat.expressDelivery= jsonObject.getString("express_delivery");
                            cat.productType= jsonObject.getString("product_type");
                            cat.productVideo= jsonObject.getString("product_video");
                            context8.sortedProducts.add(cat);

                        }

                        ProductAdapter productAdapter = new ProductAdapter(context8, context8.sortedProducts, 1, 0);
                        context8.productGrid.setAdapter(productAdapter);






                        }else {

                        context8.loadingBar.setVisibility(View.GONE);
                        context8.headerText.setVisibility(View.VISIBLE);
                    }

                    // loadMarkets runs on both success and "no data", and from the catch below if a
                    // JSON error is thrown above it.
                    ShopSubCategoryActivity.loadMarkets(context8);


                } catch (JSONException e) {
                    e.printStackTrace();
                    // The grid still gets an adapter over the products read before the error, for
                    // example two of three when the third entry failed.
                    context8.productGrid.setAdapter(new ProductAdapter(context8, context8.sortedProducts, 1, 0));
                    ShopSubCategoryActivity.loadMarkets(context8);
                }



        }


    }

    /**
     * Applies a coupon response to the cart screen. Status "0" shows the server's error message
     * and a total with no discount. Any other status first records couponApplied and couponCode,
     * then works out the discount from discountFor, promoProduct or promoCategory, and
     * discountType, and writes it to the labels, the checkout button and AppState.couponDiscount.
     * Any exception, including a NumberFormatException from a bad discount value, ends in the
     * catch, and labels already changed keep their new state.
     */
    public void applyCartDiscount(String res) {
        CartActivity context = (CartActivity) this.target;

        final String status;

        try {

            final JSONObject jstatus = new JSONObject(res);

            // The dialog closes as soon as the body parses, before any field is read, so a later
            // failure does not leave it open.
            if (context.progressDialog.isShowing()) {
                context.progressDialog.dismiss();
            }


            // status is compared as a string, so "0" takes the no-discount path and every other
            // value, not only "1", takes the coupon path.
            status = jstatus.getJSONObject("response").getString("status");

            if (status.equals("0")) {
                context.grandTotalText.setVisibility(View.GONE);
                context.couponDiscountText.setVisibility(View.GONE);
                context.couponText.setVisibility(View.GONE);

                // With no coupon the button shows shippingCharge plus taxAmount, for example
                // formatAmount(525.0) for 500 and 25. couponDiscount keeps its earlier value.
                context.checkoutButton.setText("₹ " + AppUtils.formatAmount((context.shippingCharge+context.taxAmount)));

                AppState.savedShippingCharge = String.valueOf(context.shippingCharge);

                Toast.makeText(context, jstatus.getJSONObject("response").getJSONObject("message").getString("error"), Toast.LENGTH_LONG).show();
            } else {

                Double ammmt = 0d;
                context.grandTotalText.setVisibility(View.VISIBLE);
                context.couponDiscountText.setVisibility(View.VISIBLE);
                context.couponText.setVisibility(View.VISIBLE);
                context.couponText.setText(jstatus.getJSONObject("response").getString("message"));

                // totalPrice is reset before the category or product paths add to it, so applying
                // a coupon twice does not count the matched prices twice.
                context.totalPrice = 0D;
                // These are set before discountFor is checked, so they are recorded for every
                // status other than "0", including the last branch, which changes no amounts.
                AppState.couponApplied = "Y";
                AppState.couponCode = context.selectedValue;

                // discountFor is compared in lower case, so "DISCOUNT" also matches. Any other
                // value goes to the final else, which only sets the coupon text.
                if (jstatus.getJSONObject("response").getJSONObject("data").getString("discountFor").toLowerCase().equals("discount")) {
                    // no product or category restriction: the discount applies to the whole subtotal
                    if (jstatus.getJSONObject("response").getJSONObject("data").getString("promoProduct").equals("null") && jstatus.getJSONObject("response").getJSONObject("data").getString("promoCategory").equals("null")) {

                        // Percentage example: shippingCharge 500 and discount 10 give the label -
                        // ₹ 50.0 and a button of formatAmount(450 + taxAmount), and couponDiscount
                        // stores "50.0".
                        if (jstatus.getJSONObject("response").getJSONObject("data").getString("discountType").equalsIgnoreCase("PERCENTAGE")) {
                            context.couponText.setText(jstatus.getJSONObject("response").getString("message").concat(". ").concat("You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + "% discount"));

                            Toast.makeText(context, "You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + "% discount", Toast.LENGTH_LONG).show();

                            // The label shows the raw double text, such as 12.5 or 50.0, while the
                            // button amount goes through formatAmount.
                            context.grandTotalText.setText("- ₹ " + ((context.shippingCharge * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100));

                            ammmt = ((context.shippingCharge - ((context.shippingCharge * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100))+context.taxAmount);

                            context.checkoutButton.setText("₹ " + AppUtils.formatAmount(ammmt));

                            AppState.couponDiscount= String.valueOf((context.shippingCharge * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100);

                        } else {
                            context.couponText.setText(jstatus.getJSONObject("response").getString("message").concat(". ").concat("You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discountType") + " " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + " discount"));
                            Toast.makeText(context, "You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discountType") + " " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + " discount", Toast.LENGTH_LONG).show();
                            // A fixed discount is capped at shippingCharge. Discount 600 against
                            // 500 records "500.0" and the button shows only taxAmount. Discount
                            // 100 records the server's string "100" and the button shows
                            // formatAmount(400 + taxAmount).
                            if (Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount")) >= context.shippingCharge ) {

                                AppState.couponDiscount= String.valueOf(context.shippingCharge);

                                context.grandTotalText.setText("- ₹ " + context.shippingCharge);
                                context.checkoutButton.setText("₹ " + AppUtils.formatAmount(context.taxAmount));


                            } else {
                                // Below the cap, couponDiscount takes the server's text as is, so
                                // "100" stays "100" and not "100.0".
                                AppState.couponDiscount=jstatus.getJSONObject("response").getJSONObject("data").getString("discount");
                                context.grandTotalText.setText("- ₹ " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount"));
                                ammmt = (context.shippingCharge - Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount")))+context.taxAmount;
                                context.checkoutButton.setText("₹ " + String.valueOf(AppUtils.formatAmount(ammmt)));

                            }

                        }
                    } else if (jstatus.getJSONObject("response").getJSONObject("data").getString("promoProduct").equals("null")) {
                        // promoCategory is a comma-separated id list, and each id's matching cart
                        // total is added. For example, "12,15" calls getTotalNewPrice("12", "cat")
                        // and then getTotalNewPrice("15", "cat"). Entries are not trimmed, so "12,
                        // 15" passes " 15" with its space.
                        String cc = jstatus.getJSONObject("response").getJSONObject("data").getString("promoCategory");
                        String[] copuns = cc.split(",");
                        for (int i = 0; i < copuns.length; i++) {
                            context.totalPrice += context.cartAdapter.getTotalNewPrice(copuns[i].toString(), "cat");

                        }

                        // The percentage is taken of the matched totalPrice and subtracted from
                        // shippingCharge. For example, totalPrice 300, discount 10 and
                        // shippingCharge 500 give - ₹ 30.0 and formatAmount(470 + taxAmount).
                        if (jstatus.getJSONObject("response").getJSONObject("data").getString("discountType").equalsIgnoreCase("PERCENTAGE")) {
                            context.couponText.setText(jstatus.getJSONObject("response").getString("message").concat(". ").concat("You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + "% discount"));

                            Toast.makeText(context, "You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + "% discount", Toast.LENGTH_LONG).show();

                            context.grandTotalText.setText("- ₹ " + ((context.totalPrice * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100));

                            ammmt = ((context.shippingCharge - ((context.totalPrice * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100))+context.taxAmount);

                            context.checkoutButton.setText("₹ " + AppUtils.formatAmount(ammmt));
                            AppState.couponDiscount= String.valueOf((context.totalPrice * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100);

                        } else {
                            context.couponText.setText(jstatus.getJSONObject("response").getString("message").concat(". ").concat("You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discountType") + " " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + " discount"));
                            Toast.makeText(context, "You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discountType") + " " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + " discount", Toast.LENGTH_LONG).show();
                            // Here the cap is totalPrice. Discount 400 against a matched 300
                            // records "300.0" and shows formatAmount(shippingCharge - 300 +
                            // taxAmount).
                            if (Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount")) >= context.totalPrice) {
                                AppState.couponDiscount= String.valueOf(context.totalPrice);
                                context.grandTotalText.setText("- ₹ " + context.totalPrice);
                                context.checkoutButton.setText("₹ " + AppUtils.formatAmount((context.shippingCharge - context.totalPrice)+context.taxAmount));


                            } else {
                                AppState.couponDiscount=jstatus.getJSONObject("response").getJSONObject("data").getString("discount");
                                context.grandTotalText.setText("- ₹ " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount"));
                                ammmt = (context.shippingCharge - Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount")))+context.taxAmount;
                                context.checkoutButton.setText("₹ " + String.valueOf(AppUtils.formatAmount(ammmt)));

                            }

                        }


                    } else {
                        // Same steps as the category path, except that ids come from promoProduct
                        // and each is summed with the "prod" mode.
                        String cc = jstatus.getJSONObject("response").getJSONObject("data").getString("promoProduct");
                        String[] copuns = cc.split(",");
                        for (int i = 0; i < copuns.length; i++) {
                            context.totalPrice += context.cartAdapter.getTotalNewPrice(copuns[i].toString(), "prod");

                        }

                        // The percentage and fixed arms below repeat the category arithmetic on
                        // this product total, including the cap at totalPrice.
                        if (jstatus.getJSONObject("response").getJSONObject("data").getString("discountType").equalsIgnoreCase("PERCENTAGE")) {
                            context.couponText.setText(jstatus.getJSONObject("response").getString("message").concat(". ").concat("You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + "% discount"));

                            Toast.makeText(context, "You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + "% discount", Toast.LENGTH_LONG).show();
                            context.grandTotalText.setText("- ₹ " + ((context.totalPrice * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100));

                            ammmt = ((context.shippingCharge - ((context.totalPrice * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100))+context.taxAmount);

                            context.checkoutButton.setText("₹ " + AppUtils.formatAmount(ammmt));
                            AppState.couponDiscount= String.valueOf((context.totalPrice * Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount"))) / 100);

                        } else {
                            context.couponText.setText(jstatus.getJSONObject("response").getString("message").concat(". ").concat("You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discountType") + " " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + " discount"));
                            Toast.makeText(context, "You will get " + jstatus.getJSONObject("response").getJSONObject("data").getString("discountType") + " " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount") + " discount", Toast.LENGTH_LONG).show();
                            if (Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount")) >= context.totalPrice) {

                                AppState.couponDiscount= String.valueOf(context.totalPrice);

                                context.grandTotalText.setText("- ₹ " + context.totalPrice);
                                context.checkoutButton.setText("₹ " + AppUtils.formatAmount((context.shippingCharge - context.totalPrice+context.taxAmount)));


                            } else {
                                AppState.couponDiscount=jstatus.getJSONObject("response").getJSONObject("data").getString("discount");

                                context.grandTotalText.setText("- ₹ " + jstatus.getJSONObject("response").getJSONObject("data").getString("discount"));
                                ammmt = (context.shippingCharge - Double.parseDouble(jstatus.getJSONObject("response").getJSONObject("data").getString("discount")))+context.taxAmount;
                                context.checkoutButton.setText("₹ " + String.valueOf(AppUtils.formatAmount(ammmt)));

                            }

                        }

                    }
                } else {
                    // For discountFor values other than "discount", only the coupon text changes.
                    // Totals, the button and couponDiscount stay as they were.
                    context.couponText.setText(jstatus.getJSONObject("response").getString("message").concat(". ").concat("You will get discount on standerd courier delivery charges"));

                    if (jstatus.getJSONObject("response").getJSONObject("data").getString("promoProduct").equals(null)) {
                        jstatus.getJSONObject("response").getJSONObject("data").getString("promoCategory").equals(null);
                    }


                }
            }


        } catch (Exception e) {

            // The dialog check repeats here because the exception can occur before the first
            // dismissal, for example when the body is not JSON.
            if (context.progressDialog.isShowing()) {
                context.progressDialog.dismiss();
            }
            e.printStackTrace();

        }

    }

    /**
     * If a child exists at offset, it is passed to the RecyclerView's o and its animation is
     * cleared before removal. removeViewAt runs even when there is no child at that offset.
     */
    public void removeChildAt(int offset) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            recyclerView.o(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(offset);
    }

    @Override
    public String toString() {
        // Kind 13 appends the target, cast to X0.j_2, in the form {fragment=...}. Every other kind
        // uses Object's default text.
        switch (kind){
            case 13:
                return super.toString() + "{fragment=" + ((X0.j_2) this.target) + "}";

                default:
                    return super.toString();

        }
    }

    /**
     * Builds an x4.N_2 message from serialized input using the key manager held in target. The
     * factory from o() turns the input into a message with f, passes it to g and produces pt with
     * b. pt is then serialized and set on a new builder together with the type URL from l() and
     * the value from p(). An E_2 thrown anywhere in these steps becomes a
     * GeneralSecurityException.
     */
    public x4.N_2 createKeyData(com.google.crypto.tink.shaded.protobuf.i_2 serializedKey) throws GeneralSecurityException {
        c4.k_2 ka = (c4.k_2) target;
        try {
            D.t_2 keyFactory = ka.o();
            com.google.crypto.tink.shaded.protobuf.a_2 keyFormat = keyFactory.f(serializedKey);
            keyFactory.g(keyFormat);
            com.google.crypto.tink.shaded.protobuf.a_2 pt = (com.google.crypto.tink.shaded.protobuf.a_2) keyFactory.b(keyFormat);

            com.google.crypto.tink.shaded.protobuf.w_2 keyData = x4.N_2.t();
            String typeUrl = ka.l();
            // keyData.c() runs before each of the three static setters that write into keyData.d;
            // the same pair recurs for the serialized value and the material type below.
            keyData.c();
            x4.N_2.m((x4.N_2) keyData.d, typeUrl);
            com.google.crypto.tink.shaded.protobuf.h serializedPt;
            try {
                // The byte array is sized to exactly pt.a(). After pt writes into it, a nonzero
                // difference between output.c and output.d throws the IllegalStateException below,
                // as its message states.
                int size = pt.a();
                byte[] bytes = new byte[size];
                com.google.crypto.tink.shaded.protobuf.l_2 output = new com.google.crypto.tink.shaded.protobuf.l_2(bytes, size);
                pt.d(output);
                if (output.c - output.d != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                serializedPt = new com.google.crypto.tink.shaded.protobuf.h(bytes);
            } catch (IOException e) {
                // An IOException while writing into the fixed array is rethrown unchecked, with a
                // message built by pt.b from "ByteString".
                throw new RuntimeException(pt.b("ByteString"), e);
            }
            keyData.c();
            x4.N_2.n((x4.N_2) keyData.d, serializedPt);
            x4.M_2 keyMaterialType = ka.p();
            keyData.c();
            x4.N_2.o((x4.N_2) keyData.d, keyMaterialType);
            // a() returns the finished message after all three fields are set.
            return (x4.N_2) keyData.a();
        } catch (com.google.crypto.tink.shaded.protobuf.E_2 e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Builds the target over a named preference file whose entries are wrapped by two keysets
     * stored in the same file. The master key spec must be 256-bit, GCM only, with purposes 3 (the
     * error text names encrypt and decrypt), NoPadding, and either no user authentication or a
     * validity window of at least one second. Any other spec throws IllegalArgumentException
     * before the keystore is touched.
     */
    public CallbackDispatcher(Context context, final String str) throws IOException, GeneralSecurityException {
        kind = 22;
        KeyGenParameterSpec parameterSpec = s0.e_2.a;
        if (parameterSpec.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + parameterSpec.getKeySize() + " bits");
        } else if (!Arrays.equals(parameterSpec.getBlockModes(), new String[]{"GCM"})) {
            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(parameterSpec.getBlockModes()));
        } else if (parameterSpec.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + parameterSpec.getPurposes());
        } else if (!Arrays.equals(parameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(parameterSpec.getEncryptionPaddings()));
        } else if (!parameterSpec.isUserAuthenticationRequired() || parameterSpec.getUserAuthenticationValidityDurationSeconds() >= 1) {
            // the master key is created in the Android keystore on first use
            String keystoreAlias = parameterSpec.getKeystoreAlias();
            // The keystore is loaded with null, and the AES key is generated only when the alias
            // is absent, so later constructions reuse the same key instead of replacing it.
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            if (!instance.containsAlias(keystoreAlias)) {
                KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                instance2.init(parameterSpec);
                instance2.generateKey();
            }
            String keyAlias = parameterSpec.getKeystoreAlias();
            String prefFileName = str;
            s0.b_2 keyScheme = s0.b_2.AES256_SIV;
            s0.c_2 valueScheme = s0.c_2.AES256_GCM;
            int registrationState = t4.a_2.a;

            // These registrations run on every construction, before either keyset builder is
            // created.
            q4.j_2.e(new r4.f_2(x4.y_2.class, new r4.d_2[]{new r4.d_2(9, q4.c_2.class)}, 8), true);
            q4.j_2.f(new t4.c_2());
            r4.a_2.a();

            // The first builder receives keyScheme's c, the file and entry name, and the master
            // key URI. Its d() yields a CallbackDispatcher whose target supplies the handle
            // through z().
            N4.e_2 keysetHandleBuilder = new N4.e_2(5);
            keysetHandleBuilder.g = keyScheme.c;
            keysetHandleBuilder.m(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefFileName);
            String masterKeyUri = "android-keystore://" + keyAlias;
            if (!masterKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }

            keysetHandleBuilder.e = masterKeyUri;
            CallbackDispatcher keyManager = keysetHandleBuilder.d();

            H0_2 mac;


            // The lock is held on keyManager, the same monitor that the synchronized
            // getKeysetHandle uses for the second builder's result.
            synchronized (keyManager) {
                mac = ((t0_2) keyManager.target).z();
            }

            // A second builder repeats the setup for the value entry with valueScheme.c. Both
            // entries share one file and one master key alias.
            keysetHandleBuilder = new N4.e_2(5);
            keysetHandleBuilder.g = valueScheme.c;
            keysetHandleBuilder.m(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__", prefFileName);
            String keysetAlias = "android-keystore://" + keyAlias;
            if (!keysetAlias.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keysetHandleBuilder.e = keysetAlias;
            H0_2 aead = ((CallbackDispatcher) keysetHandleBuilder.d()).getKeysetHandle();
            // The handle from the key entry supplies a q4.c_2 and the value handle supplies a
            // q4.a_2. Both go into the new target together with the plain preferences for str.
            q4.c_2 daead = (q4.c_2) mac.a(q4.c_2.class);
            q4.a_2 aead2 = (q4.a_2) aead.a(q4.a_2.class);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
            this.target = new s0.d_2(str, sharedPreferences, aead2, daead);
        } else {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
        }
    }

    /**
     * Accepts the key manager only if outputPrimitiveClass is a key in its b map or is Void.
     * Otherwise it throws before target is set.
     */
    public CallbackDispatcher(c4.k_2 internalKeyMananger, Class outputPrimitiveClass) {
        kind = 27;
        if (!((Map) internalKeyMananger.b).keySet().contains(outputPrimitiveClass) && !Void.class.equals(outputPrimitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + internalKeyMananger.toString() + " does not support primitive class " + outputPrimitiveClass.getName());
        }
        this.target = internalKeyMananger;
    }

    public static final int DEFAULT_KIND = 0;

}
