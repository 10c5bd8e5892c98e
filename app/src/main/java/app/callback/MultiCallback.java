/*
 * Bundles many unrelated callback roles into one class: the int kind fixed at construction picks
 * the branch a method takes, and target holds the object that branch casts and acts on. Methods
 * cast target without checking kind, so each one only works on an instance whose constructor
 * stored the matching type; any other pairing throws ClassCastException. The Volley onResponse
 * branches parse a JSON envelope whose "response" object carries "status", "data" and "message",
 * then fill lists and toggle views on the target activity. sendMessage installs a result holder on
 * a remote task and then writes a request parcel to a binder. Other members adapt a ContentInfo,
 * rebuild an inset layout, reschedule token refresh or feed a digest.
 */
package app.callback;

import adapter.CategoryAdapter;
import adapter.MixedListAdapter;
import adapter.ProductAdapter;

import auth.AuthException;

import app.cart.db.CartDbHelper;

import app.checkout.OptionsAdapter;

import clip.ClipSource;

import app.config.AppConfig;

import delegate.ContentDelegate;
import delegate.ContentSource;
import delegate.DelegateFactory;
import delegate.MessageBuffer;
import delegate.PolicyHandler;
import delegate.SinkWrapper;
import delegate.TaskDelegate;

import app.dispatch.ActionHandler;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.Listener;
import com.android.volley.DefaultRetryPolicy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import app.input.InputContentInfoWrapper;

import insets.InsetsListener;

import loader.ContentResolverSource;
import loader.UriSource;

import log.Logger;

import logging.LogSink;

import model.CartItem2;
import model.DownlineItem;
import model.Notification2;
import model.ProductItem;

import parcel.OrderPayload;
import parcel.ParcelWriter;
import parcel.PayloadHolder;

import app.payment2.PaymentTaskHolder;

import pdf.PdfDocument;

import pdfsource.SourceDescriber;

import app.network.RequestQueueProvider;

import requests.RequestData;
import app.callback2.StatusCallback;
import app.callback2.WrappedCallback;

import response.ResponseDelegate;

import result.FlagProvider;
import result.ResultCallback;
import result.ResultHandler;
import result.TaskResult;

import app.callback3.CallbackDispatcher2;
import app.callback3.SellerProductsRequest;

import source.SourceProvider;

import app.tasks.BinderProvider;
import tasks.ConnectionHolder;
import app.tasks.EventListener;
import tasks.PaymentTask;
import app.tasks.RemoteBinder;
import tasks.RemoteCallback;
import tasks.RemoteTask;
import tasks.StatusConverter;
import app.tasks.TaskRunnable;

import token.TokenRefresher;

import app.util.AppUtils;

import view.ContentInfoWrapper;
import view.FlagsProvider;
import view.ViewCompat;
import view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.valvaza.DealDay_TopSell_View;
import com.valvaza.activity.ChangePasswordActivity;
import com.valvaza.activity.DefaultRegisterActivity;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.Edit_address;
import com.valvaza.activity.FAQActivity;
import com.valvaza.activity.GlobalListActivity;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.MarketActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.NotificationActivity;
import com.valvaza.activity.PoliciesActivity;
import com.valvaza.activity.SellerDetail;
import com.facebook.D_2;
import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.FirebaseInstanceId;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.text.Html;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import coordinator.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Shared callback object; {@code kind} selects which behaviour each method takes
 * and what {@code target} holds.
 */
public final class MultiCallback implements ContentInfoWrapper, ClipSource, EventListener, FlagProvider, SourceProvider, ResultHandler, FlagsProvider, ContentSource, PolicyHandler, SourceDescriber, InsetsListener, ErrorListener, Listener, OnRefreshListener {
    /**
     * Mutable and public, so callers can swap it after construction; the (int, boolean)
     * constructor leaves it null, and the int-only constructor picks its type from kind.
     */
    public Object target;
    /**
     * Fixed at construction; every switch in this class reads it, and unmatched values fall
     * through to each method's default branch.
     */
    public final int kind;

    /**
     * General constructor: the caller must pass a target whose type matches what the methods
     * switched on this kind will cast it to.
     */
    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public ClipData getClip2() {
        // Only the ContentInfo constructor (kind 11) stores a ContentInfo, so this and the other
        // ContentInfo getters throw ClassCastException on any other instance.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public TaskDelegate createDelegate(DelegateFactory delegateFactory) {
        // Unlike most methods, this one never uses the DelegateFactory argument; the choice rests
        // on kind alone.
        switch (this.kind) {
            case 12:
                // A kind-12 instance built with the int-only constructor falls into its default
                // branch and so holds the MessageBuffer this cast expects.
                return new SinkWrapper(1, (MessageBuffer) this.target);
            case 13:
                // Passes this object itself rather than target, so the delegate calls back into
                // this instance.
                return new ContentDelegate(this);
        }
        // Every kind except 12 and 13 lands here; the kind-14 int-only constructor is the one that
        // stores the WrappedCallback this cast needs.
        return new ResponseDelegate((WrappedCallback) this.target);
    }

    @Override
    public int getFlags2() {
        // Same cast rule as getClip2: only valid when target is a ContentInfo.
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public PdfDocument readPdfDocument(PdfiumCore pdfiumCore) throws IOException {
        // Collects the whole stream in memory before anything is parsed, so memory use grows with
        // the stream's size.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Chunk size only bounds each read; a 10000-byte stream takes three reads of 4096, 4096
        // and 1808 bytes plus a final -1.
        byte[] bArr = new byte[4096];
        while (true) {
            int read = ((InputStream) this.target).read(bArr);
            // On end of stream all collected bytes are handed to pdfiumCore in one call; the
            // stream is left open for its owner to close.
            if (-1 == read) {
                return pdfiumCore.i(byteArrayOutputStream.toByteArray());
            }
            // Writes only the count actually read, so a short final chunk adds no stale bytes from
            // an earlier fill of bArr.
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        // Returns the stored object itself, not a new one.
        return ((ContentInfo) this.target);
    }

    @Override
    public void onTokenRefreshFailed(Exception exc) {
        // Any other exception type is ignored: no delay change, no log and no rescheduled refresh.
        boolean z = exc instanceof AuthException;
        if (z) {
            TokenRefresher.logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenRefresher = (TokenRefresher) ((TaskRunnable) this.target).receiver;
            // The narrowing cast is safe for the values in the chain below, which never exceed
            // 960.
            int i = (int) tokenRefresher.refreshDelaySeconds;
            // Doubles the delay up to 960 seconds; any unexpected value restarts at 30.
            tokenRefresher.refreshDelaySeconds = i != 30 ? i != 60 ? i != 120 ? i != 240 ? i != 480 ? i != 960 ? 30L : 960L : 2 * tokenRefresher.refreshDelaySeconds : 2 * tokenRefresher.refreshDelaySeconds : 2 * tokenRefresher.refreshDelaySeconds : 2 * tokenRefresher.refreshDelaySeconds : 2 * tokenRefresher.refreshDelaySeconds;
            // Delay is in seconds and the clock in milliseconds; a delay of 120 puts the next
            // refresh 120000 ms after now.
            tokenRefresher.nextRefreshTime = System.currentTimeMillis() + (tokenRefresher.refreshDelaySeconds * 1000);
            long j = tokenRefresher.nextRefreshTime;
            // 43 is only the builder's starting capacity; a longer timestamp still fits because
            // StringBuilder grows.
            StringBuilder sb = new StringBuilder(43);
            sb.append("Scheduling refresh for ");
            sb.append(j);
            TokenRefresher.logger.log(sb.toString());
            // Posts the same delay that was just stored, so the logged time and the actual run
            // time agree to within scheduling jitter.
            tokenRefresher.handler.postDelayed(tokenRefresher.refreshRunnable, tokenRefresher.refreshDelaySeconds * 1000);
        }
    }

    @Override
    public WindowInsetsCompat onWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Runs only when target is a CoordinatorLayout; returns the insets left after child
        // behaviours have had them.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        boolean z = false;
        // Objects.equals tolerates a null stored value; equal insets skip all work, including the
        // layout request.
        if (!Objects.equals(coordinatorLayout.q, windowInsetsCompat)) {
            coordinatorLayout.q = windowInsetsCompat;
            // r becomes true only for a positive d(); willNotDraw is then cleared when r is true
            // or a background exists, and set only when neither holds.
            if (windowInsetsCompat.d() > 0) {
                z = true;
            }
            coordinatorLayout.r = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            // When a.m() already reports true for the incoming insets, children are not offered
            // them at all.
            if (!windowInsetsCompat.a.m()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        WeakHashMap weakHashMap = ViewCompat.a;
                        // Only children that fit system windows and carry a behaviour take part,
                        // in child index order.
                        if (childAt.getFitsSystemWindows()) {
                            Behavior behavior = ((LayoutParams) childAt.getLayoutParams()).a;
                            if (behavior != null) {
                                // Each behaviour receives the previous behaviour's output, so
                                // earlier children shape what later ones see.
                                windowInsetsCompat = behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat);
                                if (windowInsetsCompat.a.m()) {
                                    // Stops as soon as a behaviour's result makes a.m() true; for
                                    // example, if child 0 does so, children 1 onward are skipped.
                                    break;
                                }
                            }
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // Requested only on the changed-insets path, after every offered behaviour has run.
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    /**
     * Each completion counts the latch down by one; a latch built with count N releases its
     * waiters after N completions.
     */
    @Override
    public void onTaskComplete(TaskResult taskResult) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        // Throws ClassCastException unless the object is a Long, and NullPointerException on null
        // when unboxed.
        Long l = (Long) obj;
        // Caller bytes go in first, then the 8 bytes of the long, so swapping either order changes
        // the digest.
        messageDigest.update(bArr);
        // Target is the single 8-byte buffer from the kind-16 constructor and is reused on every
        // call, so the lock keeps concurrent callers from overwriting each other's long before it
        // is digested.
        synchronized (target) {
            ((ByteBuffer) ((Buffer) this.target).position(0)).putLong(l.longValue());
            // array() returns the whole backing array, exactly the 8 bytes just written.
            messageDigest.update(((ByteBuffer) this.target).array());
        }
    }

    @Override
    public UriSource openUriSource(Uri uri) {
        // Target must be a ContentResolver; a fresh source is built per URI.
        return new ContentResolverSource((ContentResolver) this.target, uri, 1);
    }

    @Override
    public int getSource2() {
        // Same ContentInfo cast rule as the other getters.
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void onEvent(StatusCallback statusCallback) {
        // Converts the stored Status and hands the result straight to the given callback.
        statusCallback.onResult(StatusConverter.convert((Status) this.target));
    }

    public MultiCallback(Context context) {
        // Sets kind 9 with an ActionHandler; no method in this class switches on 9, so such an
        // instance falls to the default branches.
        this.kind = 9;
        this.target = new ActionHandler(7, context);
    }

    @Override
    public void onResponse(Object obj) {
        // Shared loop index for the branches below; each call starts it at 0, and only one branch
        // runs per call.
        int i = 0;
        switch (this.kind) {
            case 18:
                JSONObject jsonObject;
                String s = (String) obj;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                try {
                    // The dialog is dismissed before parsing so it closes even if the body is
                    // malformed.
                    if (changePasswordActivity.progressDialog.isShowing()) {
                        changePasswordActivity.progressDialog.dismiss();
                    }
                    jsonObject = new JSONObject(s).getJSONObject("response");
                    // Status "1" re-shows the submit button, shows a success toast and closes the
                    // activity; any other value shows the server's message.
                    if (jsonObject.getString("status").equals("1")) {
                        changePasswordActivity.submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(changePasswordActivity, "Password Changed Sucessfully", 1).show();
                        changePasswordActivity.finish();
                    } else {
                        // Reads the error text from response.message.scalar; if that key is absent
                        // the catch below swallows the exception.
                        String t = jsonObject.getJSONObject("message").getString("scalar");
                        changePasswordActivity.submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(changePasswordActivity, t, 1).show();
                    }
                } catch (Exception ez) {
                    // The catch handles any parse or lookup failure by closing the dialog and
                    // printing the trace, with no user-facing message.
                    if (changePasswordActivity.progressDialog.isShowing()) {
                        changePasswordActivity.progressDialog.dismiss();
                    }
                    ez.printStackTrace();
                }

                return;
            case 19:
                String str2 = (String) obj;
                final DefaultRegisterActivity defaultRegisterActivity = (DefaultRegisterActivity) this.target;
                try {
                    // Only status "1" fills the state spinner; "0" just closes the dialog, and
                    // other values leave it open.
                    JSONObject jSONObject2 = new JSONObject(str2).getJSONObject("response");
                    String string = jSONObject2.getString("status");
                    if (string.equals("1")) {
                        if (defaultRegisterActivity.progressDialog.isShowing()) {
                            defaultRegisterActivity.progressDialog.dismiss();
                        }
                        // States are read from response.data.state, each entry needing state_id
                        // and state_name strings.
                        JSONArray jSONArray = jSONObject2.getJSONObject("data").getJSONArray("state");
                        while (true) {
                            try {
                                if (i < jSONArray.length()) {
                                    JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                                    String string2 = jSONObject3.getString("state_id");
                                    String string3 = jSONObject3.getString("state_name");
                                    if (string3.equalsIgnoreCase(null)) {
                                        // A name already in stateNames is skipped, so repeated
                                        // responses do not add duplicates and the two lists stay
                                        // index-aligned.
                                        if (!defaultRegisterActivity.stateNames.contains(string3)) {
                                            defaultRegisterActivity.stateNames.add(0, string3);
                                            defaultRegisterActivity.stateIds.add(0, string2);
                                            defaultRegisterActivity.selectedStateId = string2;
                                        }
                                    } else if (!defaultRegisterActivity.stateNames.contains(string3)) {
                                        defaultRegisterActivity.stateIds.add(string2);
                                        defaultRegisterActivity.stateNames.add(string3);
                                    }
                                    i++;
                                } else {
                                    // The adapter is set only after the whole array has been read;
                                    // a bad entry jumps to the inner catch and leaves the spinner
                                    // unchanged.
                                    defaultRegisterActivity.stateSpinner.setAdapter(new ArrayAdapter(defaultRegisterActivity, android.R.layout.simple_spinner_dropdown_item, defaultRegisterActivity.stateNames));
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                defaultRegisterActivity.progressDialog.dismiss();
                                return;
                            }
                        }
                    }
                    // Only "0" dismisses here; the "1" path already dismissed before the loop.
                    if (string.equals("0") && defaultRegisterActivity.progressDialog.isShowing()) {
                        defaultRegisterActivity.progressDialog.dismiss();
                        return;
                    }
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    defaultRegisterActivity.progressDialog.dismiss();
                    return;
                }
            case 20:
                String str3 = (String) obj;
                final EditActivity editActivity = (EditActivity) target;
                try {
                    // Same state-loading flow as kind 19, but the state matching the activity's
                    // current state is moved to the front and selected.
                    JSONObject jSONObject4 = new JSONObject(str3).getJSONObject("response");
                    String string4 = jSONObject4.getString("status");
                    if (string4.equals("1")) {
                        if (editActivity.progressDialog.isShowing()) {
                            editActivity.progressDialog.dismiss();
                        }
                        JSONArray jSONArray2 = jSONObject4.getJSONObject("data").getJSONArray("state");
                        while (true) {
                            try {
                                if (i < jSONArray2.length()) {
                                    JSONObject jSONObject5 = jSONArray2.getJSONObject(i);
                                    String string5 = jSONObject5.getString("state_id");
                                    String string6 = jSONObject5.getString("state_name");
                                    // Example with empty lists, state "b" and entries A, B, C: A
                                    // is appended, B is inserted at index 0 and selected, C is
                                    // appended, giving names B, A, C with ids in the same order.
                                    if (string6.equalsIgnoreCase(editActivity.state)) {
                                        if (!editActivity.stateNames.contains(string6)) {
                                            editActivity.stateNames.add(0, string6);
                                            editActivity.stateIds.add(0, string5);
                                            editActivity.selectedStateId = string5;
                                        }
                                    } else if (!editActivity.stateNames.contains(string6)) {
                                        editActivity.stateIds.add(string5);
                                        editActivity.stateNames.add(string6);
                                    }
                                    i++;
                                } else {
                                    // The spinner shows the final order, so the matching state
                                    // becomes the first entry.
                                    editActivity.stateSpinner.setAdapter(new ArrayAdapter(editActivity, android.R.layout.simple_spinner_dropdown_item, editActivity.stateNames));
                                    break;
                                }
                            } catch (JSONException e3) {
                                e3.printStackTrace();
                                editActivity.progressDialog.dismiss();
                                return;
                            }
                        }
                    }
                    // A status other than "1" or "0" leaves the dialog showing.
                    if (string4.equals("0") && editActivity.progressDialog.isShowing()) {
                        editActivity.progressDialog.dismiss();
                    }
                } catch (JSONException e5) {
                    e5.printStackTrace();
                    editActivity.progressDialog.dismiss();
                }

                return;
            case 23:
                String str5 = (String) obj;
                final GlobalListActivity globalListActivity = (GlobalListActivity) this.target;
                try {
                    JSONObject jSONObject7 = new JSONObject(str5);
                    // Markets come from response.data.markets; each needs market_id, market_name
                    // and market_image.
                    if (jSONObject7.getJSONObject("response").getString("status").equals("1")) {
                        JSONArray jSONArray3 = jSONObject7.getJSONObject("response").getJSONObject("data").getJSONArray("markets");
                        // Cleared first, so each successful response replaces the list rather than
                        // appending to it.
                        globalListActivity.items.clear();
                        for (int i7 = 0; i7 < jSONArray3.length(); i7++) {
                            JSONObject jSONObject8 = jSONArray3.getJSONObject(i7);
                            String string9 = jSONObject8.getString("market_id");
                            String string10 = jSONObject8.getString("market_name");
                            String string11 = jSONObject8.getString("market_image");
                            // Each market is stored in a CartItem2, with its id, image and name
                            // filled in.
                            CartItem2 cartItem2 = new CartItem2();
                            cartItem2.id = string9;
                            cartItem2.image = string11;
                            cartItem2.name = string10;
                            globalListActivity.items.add(cartItem2);
                        }

                        // "M" is passed through to CategoryAdapter as given.
                        CategoryAdapter categoryAdapter = new CategoryAdapter(globalListActivity, globalListActivity.items, "M");
                        globalListActivity.recyclerView.setAdapter(categoryAdapter);
                        globalListActivity.progressBar.setVisibility(View.GONE);
                        globalListActivity.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A non-"1" status hides the empty layout and shows the no-internet
                        // layout.
                        globalListActivity.progressBar.setVisibility(View.GONE);
                        globalListActivity.emptyLayout.setVisibility(View.GONE);
                        globalListActivity.noInternetLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e6) {
                    // Catches any exception, including a non-String response from the cast.
                    globalListActivity.progressBar.setVisibility(View.GONE);
                    globalListActivity.emptyLayout.setVisibility(View.VISIBLE);
                    e6.printStackTrace();
                }
                return;
            case 24:
                String str6 = (String) obj;
                LoginViaPassword loginViaPassword = (LoginViaPassword) this.target;
                try {
                    JSONObject jsonObject2 = new JSONObject(str6);
                    // On success both dialogs close and a mail notice is shown; on failure only
                    // the progress dialog closes and response.message.error is shown.
                    if (jsonObject2.getJSONObject("response").getString("status").equals("1")) {
                        if (loginViaPassword.pDialog.isShowing()) {
                            loginViaPassword.pDialog.dismiss();
                        }
                        // custom_dialog is dismissed without an isShowing check.
                        loginViaPassword.custom_dialog.dismiss();
                        Toast.makeText(loginViaPassword, "New password sent to your mail", 1).show();
                    } else {
                        if (loginViaPassword.pDialog.isShowing()) {
                            loginViaPassword.pDialog.dismiss();
                        }
                        Toast.makeText(loginViaPassword, jsonObject2.getJSONObject("response").getJSONObject("message").getString("error"), 1).show();
                    }
                } catch (Exception e9) {
                    e9.printStackTrace();
                    if (loginViaPassword.pDialog.isShowing()) {
                        loginViaPassword.pDialog.dismiss();
                    }
                }
                return;
            case 25:
                String str7 = (String) obj;
                MarketActivity marketActivity = (MarketActivity) this.target;
                try {
                    JSONObject jSONObject10 = new JSONObject(str7);
                    // Status "1" shows the refresh layout and lists products; any other status
                    // hides the recycler and shows the empty symbol.
                    if (jSONObject10.getJSONObject("response").getString("status").equals("1")) {
                        marketActivity.show_on_bar.setVisibility(View.GONE);
                        marketActivity.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        // The raw array is kept on the activity as well as turned into items.
                        marketActivity.menu_json_array = jSONObject10.getJSONObject("response").getJSONObject("data").getJSONArray("product");
                        // An empty array still builds an empty adapter below; the symbol is shown
                        // alongside it.
                        if (marketActivity.menu_json_array.length() == 0) {
                            marketActivity.re_general_symbol.setVisibility(View.VISIBLE);
                        }
                        // A new list is made per response, so earlier products are replaced rather
                        // than appended.
                        marketActivity.collect_products = new ArrayList<>();
                        for (int i8 = 0; i8 < marketActivity.menu_json_array.length(); i8++) {
                            JSONObject jSONObject11 = marketActivity.menu_json_array.getJSONObject(i8);
                            ProductItem productItem = new ProductItem();
                            productItem.id = jSONObject11.getString("id");
                            productItem.name = jSONObject11.getString("name");
                            productItem.mrp = jSONObject11.getString("mrp");
                            productItem.price = jSONObject11.getString("price");
                            productItem.image = jSONObject11.getString("image");
                            marketActivity.collect_products.add(productItem);
                        }

                        // The two ints are passed to ProductAdapter as given.
                        ProductAdapter productAdapter = new ProductAdapter(marketActivity, marketActivity.collect_products, 1, 3);
                        marketActivity.shop_recycler_view.setAdapter(productAdapter);
                    } else {
                        // Only JSONException is caught below, so a failed cast of obj propagates
                        // to the caller.
                        marketActivity.show_on_bar.setVisibility(View.GONE);
                        marketActivity.shop_recycler_view.setVisibility(View.GONE);
                        marketActivity.re_general_symbol.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e11) {
                    // malformed responses show the empty view
                    e11.printStackTrace();
                    marketActivity.show_on_bar.setVisibility(View.GONE);
                    marketActivity.re_general_symbol.setVisibility(View.VISIBLE);
                }
                return;
            case 26:
                String str8 = (String) obj;
                NetworkActivity networkActivity = (NetworkActivity) this.target;
                try {
                    JSONObject jSONObject12 = new JSONObject(str8);
                    // Both branches read response.data.parent, so the title updates even on
                    // failure if the server includes the parent.
                    if (jSONObject12.getJSONObject("response").getString("status").equals("1")) {

                        networkActivity.loadingDialog.dismiss();
                        // Title is the upper-cased cus_name followed by my_reffer in brackets, for
                        // example "ANNA (X1)".
                        String string21 = jSONObject12.getJSONObject("response").getJSONObject("data").getJSONObject("parent").getString("cus_name");
                        String string22 = jSONObject12.getJSONObject("response").getJSONObject("data").getJSONObject("parent").getString("my_reffer");
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(string21.toUpperCase());
                        sb2.append(" (");
                        sb2.append(string22);
                        sb2.append(")");
                        networkActivity.titleText.setText(sb2.toString());
                        JSONArray jSONArray4 = jSONObject12.getJSONObject("response").getJSONObject("data").getJSONArray("network");
                        // Takes at most the first 10 levels; an array of 15 adds entries 0 to 9.
                        while (true) {
                            if (i >= jSONArray4.length()) {
                                break;
                            } else if (i == 10) {
                                break;
                            } else {
                                JSONObject jSONObject13 = jSONArray4.getJSONObject(i);
                                DownlineItem downlineItem = new DownlineItem();
                                downlineItem.level = jSONObject13.getString("level");
                                downlineItem.memberCount = jSONObject13.getString("count");
                                downlineItem.downline = jSONObject13.getJSONArray("downline");
                                // Levels are appended to the activity's existing downlineMembers
                                // list; this branch does not clear it first.
                                networkActivity.downlineMembers.add(downlineItem);
                                i++;
                            }
                        }
                        // The adapter's fields are set directly rather than through a constructor.
                        OptionsAdapter optionsAdapter = new OptionsAdapter();
                        optionsAdapter.listener = new ArrayList<>();
                        optionsAdapter.context = networkActivity;
                        optionsAdapter.items = networkActivity.downlineMembers;
                        networkActivity.networkList.setAdapter(optionsAdapter);
                    } else {
                        // Dismisses, toasts response.message.error, then sets the title; a missing
                        // key there is caught and only logged.
                        networkActivity.loadingDialog.dismiss();
                        Toast.makeText(networkActivity, jSONObject12.getJSONObject("response").getJSONObject("message").getString("error"), 1).show();
                        String string23 = jSONObject12.getJSONObject("response").getJSONObject("data").getJSONObject("parent").getString("cus_name");
                        String string24 = jSONObject12.getJSONObject("response").getJSONObject("data").getJSONObject("parent").getString("my_reffer");
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(string23.toUpperCase());
                        sb3.append(" (");
                        sb3.append(string24);
                        sb3.append(")");
                        networkActivity.titleText.setText(sb3.toString());
                    }
                } catch (JSONException e13) {

                    e13.printStackTrace();
                    networkActivity.loadingDialog.dismiss();
                }

                return;
            case 27:
                String str9 = (String) obj;
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                try {
                    // The dialog reference is dropped after dismissal, so a later call reaches
                    // isShowing on null and lands in the catch below.
                    if (notificationActivity.loadingDialog.isShowing()) {
                        notificationActivity.loadingDialog.dismiss();
                        notificationActivity.loadingDialog = null;
                    }
                    JSONObject jSONObject14 = new JSONObject(str9);
                    // Status "0" shows the refresh layout and hides the list; every other status
                    // is treated as data.
                    if (jSONObject14.getJSONObject("response").getString("status").equals("0")) {
                        notificationActivity.swipeRefresh.setVisibility(View.VISIBLE);
                        notificationActivity.notificationList.setVisibility(View.GONE);
                    } else {
                        JSONArray jSONArray5 = jSONObject14.getJSONObject("response").getJSONObject("data").getJSONArray("notiData");
                        jSONArray5.length();
                        // Each entry needs all five string fields; a missing one stops the loop
                        // and the catch skips the adapter step.
                        while (i < jSONArray5.length()) {
                            Notification2 notification2 = new Notification2();
                            notification2.id = jSONArray5.getJSONObject(i).getString("noti_id");
                            notification2.title = jSONArray5.getJSONObject(i).getString("noti_title");
                            notification2.message = jSONArray5.getJSONObject(i).getString("noti_message");
                            notification2.image = jSONArray5.getJSONObject(i).getString("noti_image");
                            notification2.date = jSONArray5.getJSONObject(i).getString("create_on");
                            notificationActivity.notifications.add(notification2);
                            i++;
                        }
                        // Notifications are appended, so the count includes anything already in
                        // the activity's list.
                        if (notificationActivity.notifications.size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(notificationActivity);
                            notificationActivity.notificationList.setLayoutManager(linearLayoutManager);
                            MixedListAdapter notificationAdapter = new MixedListAdapter(0);
                            notificationAdapter.context = notificationActivity;
                            notificationAdapter.items = notificationActivity.notifications;
                            notificationActivity.notificationList.setAdapter(notificationAdapter);
                        } else {
                            notificationActivity.swipeRefresh.setVisibility(View.VISIBLE);
                            notificationActivity.notificationList.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e15) {
                    e15.printStackTrace();
                }
                return;
            case 28:
                String str10 = (String) obj;
                PoliciesActivity policiesActivity = (PoliciesActivity) this.target;
                try {
                    JSONObject jSONObject15 = new JSONObject(str10);
                    if (jSONObject15.getJSONObject("response").getString("status").equals("1")) {
                        // page_desc is rendered as HTML into the subtitle.
                        policiesActivity.subtitleText.setText(Html.fromHtml(jSONObject15.getJSONObject("response").getJSONObject("data").getJSONObject("page_data").getString("page_desc")));
                        // getString returns a String or throws, so this check passes whenever the
                        // key exists; a missing key is caught below.
                        if (jSONObject15.getJSONObject("response").getJSONObject("data").getJSONObject("page_data").getString("page_image") != null) {
                            RequestManager requestManager = Glide.with(policiesActivity.getApplicationContext());
                            String baseUrl = AppConfig.baseUrl;
                            requestManager.load("https://app.example/" + jSONObject15.getJSONObject("response").getJSONObject("data").getJSONObject("page_data").getString("page_image")).into(policiesActivity.logoImage);
                        }
                    }
                } catch (Exception e16) {
                    e16.printStackTrace();
                }
                return;
            default:
                String str11 = (String) obj;
                SellerDetail sellerDetail2 = (SellerDetail) this.target;
                try {
                    JSONObject jSONObject16 = new JSONObject(str11);
                    // Only status "1" fills the seller views; the products request further down is
                    // sent either way.
                    boolean equals = jSONObject16.getJSONObject("response").getString("status").equals("1");
                    if (equals) {
                        // The logo is loaded, center-cropped with animation off, unless its text
                        // is exactly "null".
                        if (!jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("seller_logo").equals("null")) {
                            ((RequestBuilder) ((RequestBuilder) Glide.with(sellerDetail2.getApplicationContext()).load(jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("seller_logo")).dontAnimate()).centerCrop()).into(sellerDetail2.sellerImageView);
                        }
                        sellerDetail2.sellerNameView.setText(jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("seller_business"));
                        sellerDetail2.descriptionView.setText("About the shop: " + jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("seller_info"));
                        sellerDetail2.ratingView.setText("Followers: " + jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("follow"));
                        sellerDetail2.contactView.setText("Products: " + jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("totalProducts"));
                        sellerDetail2.sellerNameView.setText(jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("seller_business"));
                        // user_follow "N" (any case) sets the Follow label; any other value sets
                        // UnFollow.
                        if (jSONObject16.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("user_follow").equalsIgnoreCase("N")) {
                            sellerDetail2.followButtonView.setText("Follow");
                            sellerDetail2.sellerName = "FoLLOW";
                        } else {
                            sellerDetail2.sellerName = "UNFoLLOW";
                            sellerDetail2.followButtonView.setText("UnFollow");
                        }
                    }
                } catch (Exception e10) {
                    // malformed responses are logged; the products request below is still sent
                    e10.printStackTrace();
                }
                String str12 = AppConfig.baseUrl;
                int page = SellerDetail.DEFAULT_FLAG;
                // The products request is built even when status is not "1".
                Request sellerProductsRequest = new SellerProductsRequest(sellerDetail2, new CallbackDispatcher2(2, sellerDetail2), new ActionHandler(26, sellerDetail2));
                // The queue is taken from the seller activity's context.
                RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(sellerDetail2);

                TimeUnit timeUnit = TimeUnit.SECONDS;
                // 60-second timeout, zero retries and Volley's default backoff multiplier, so a
                // timed-out products request is not resent.
                sellerProductsRequest.setRetryPolicy(new DefaultRetryPolicy((int) timeUnit.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(sellerProductsRequest);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Kind 21 closes the address dialog; every other kind treats target as FAQActivity.
        switch (this.kind) {
            case 21:
                Edit_address edit_address = (Edit_address) this.target;
                if (edit_address.progressDialog.isShowing()) {
                    edit_address.progressDialog.dismiss();
                }
                return;
            default:
                FAQActivity fAQActivity = (FAQActivity) this.target;
                if (fAQActivity.progressDialog.isShowing()) {
                    // After dismissal the FAQ dialog reference is dropped, so a second error finds
                    // null at the isShowing check.
                    fAQActivity.progressDialog.dismiss();
                    fAQActivity.progressDialog = null;
                }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the deal list first, so the offline path also leaves it empty.
        DealDay_TopSell_View dealDay_TopSell_View = (DealDay_TopSell_View) target;
        dealDay_TopSell_View.dealItems.clear();
        if (AppUtils.isNetworkAvailable(dealDay_TopSell_View)) {
            dealDay_TopSell_View.contentLayout.setVisibility(View.VISIBLE);
            dealDay_TopSell_View.loadingBar.setVisibility(View.GONE);
            // A new CartDbHelper is created on each refresh and the cart count is re-read from it.
            dealDay_TopSell_View.cartManager = new CartDbHelper(dealDay_TopSell_View, 0);
            dealDay_TopSell_View.cartCount = dealDay_TopSell_View.cartManager.getCartCount();
            // The badge is shown only for a positive count; zero hides it.
            if (dealDay_TopSell_View.cartCount > 0) {
                dealDay_TopSell_View.cartCountText.setVisibility(View.VISIBLE);
                dealDay_TopSell_View.cartCountText.setText(String.valueOf(dealDay_TopSell_View.cartCount));
            } else {
                dealDay_TopSell_View.cartCountText.setVisibility(View.GONE);
            }
            // Deals reload from AppConfig.apiUrl only when a network is available.
            dealDay_TopSell_View.loadDeals(AppConfig.apiUrl);
        } else {
            dealDay_TopSell_View.contentLayout.setVisibility(View.GONE);
            Toast.makeText(dealDay_TopSell_View, "No Network!", Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so the pull-to-refresh spinner always stops.
        dealDay_TopSell_View.refreshLayout.setRefreshing(false);
    }

    @Override
    public String toString() {
        // Only kind 11 wraps the ContentInfo in its text; other kinds use Object's default form.
        switch (this.kind) {
            case 11:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void sendMessage(Object obj, Object obj2) {
        // Receives a connection whose service is a RemoteBinder and the callback that the
        // installed result holder will carry.
        int kind = this.kind;
        ConnectionHolder connectionHolder = (ConnectionHolder) obj;
        ResultCallback resultCallback = (ResultCallback) obj2;
        // 4 is passed to every PaymentTaskHolder as given.
        int i = 4;
        switch (kind) {
            case 1: {
                PaymentTask paymentTask = (PaymentTask) target;
                // The result holder is set before the transaction goes out, so it is already in
                // place when the remote side calls back.
                paymentTask.resultHolder = new PaymentTaskHolder(paymentTask, resultCallback, i, false);
                boolean legacyMode = paymentTask.legacyMode;
                RemoteCallback callback = paymentTask.callback;
                RequestData requestData = paymentTask.request;
                // Legacy mode sends name, value and key as three plain strings; otherwise they
                // travel in one OrderPayload.
                if (legacyMode) {
                    RemoteBinder remoteBinder = (RemoteBinder) ((BinderProvider) connectionHolder).getService();
                    String name = requestData.name;
                    String key = paymentTask.app.options.getKey();
                    Parcel parcel = remoteBinder.obtainParcel();
                    // Parcel fields are read back in write order, so name, value, key and then the
                    // binder must stay in this sequence.
                    parcel.writeString(name);
                    parcel.writeString(requestData.value);
                    parcel.writeString(key);
                    ParcelWriter.writeBinder(parcel, callback);
                    // Legacy and new paths use different transaction codes, 11 and 111.
                    remoteBinder.transact(parcel, 11);
                } else {
                    RemoteBinder remoteBinder = (RemoteBinder) ((BinderProvider) connectionHolder).getService();
                    String name = requestData.name;
                    String key = paymentTask.app.options.getKey();
                    String value = requestData.value;
                    // The new path packs the same three values into one parcelable.
                    OrderPayload orderPayload = new OrderPayload(name, value, key);
                    Parcel parcel = remoteBinder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, orderPayload);
                    ParcelWriter.writeBinder(parcel, callback);
                    remoteBinder.transact(parcel, 111);
                }
                return;
            }
            case 2: {
                // Like kind 1 but for a RemoteTask; the legacy path sends only the inner
                // RequestData, the new path the whole PayloadHolder.
                RemoteTask remoteTask = (RemoteTask) target;
                remoteTask.resultHolder = new PaymentTaskHolder(remoteTask, resultCallback, i, false);
                boolean legacyMode = remoteTask.legacyMode;
                RemoteCallback callback = remoteTask.callback;
                PayloadHolder payloadHolder = remoteTask.request;
                if (legacyMode) {
                    RemoteBinder remoteBinder = (RemoteBinder) ((BinderProvider) connectionHolder).getService();
                    RequestData requestData = payloadHolder.requestData;
                    Parcel parcel = remoteBinder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, requestData);
                    ParcelWriter.writeBinder(parcel, callback);
                    // Legacy RemoteTask requests use code 29 and the new path 129.
                    remoteBinder.transact(parcel, 29);
                } else {
                    RemoteBinder remoteBinder = (RemoteBinder) ((BinderProvider) connectionHolder).getService();
                    Parcel parcel = remoteBinder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, payloadHolder);
                    ParcelWriter.writeBinder(parcel, callback);
                    remoteBinder.transact(parcel, 129);
                }
                return;
            }
            // Any kind other than 1 or 2 runs the same steps as case 2.
            default: {
                RemoteTask remoteTask2 = (RemoteTask) target;
                remoteTask2.resultHolder = new PaymentTaskHolder(remoteTask2, resultCallback, i, false);
                boolean legacyMode = remoteTask2.legacyMode;
                RemoteCallback callback = remoteTask2.callback;
                PayloadHolder payloadHolder = remoteTask2.request;
                if (legacyMode) {
                    RemoteBinder remoteBinder = (RemoteBinder) ((BinderProvider) connectionHolder).getService();
                    RequestData requestData = payloadHolder.requestData;
                    Parcel parcel = remoteBinder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, requestData);
                    ParcelWriter.writeBinder(parcel, callback);
                    remoteBinder.transact(parcel, 29);
                } else {
                    RemoteBinder remoteBinder = (RemoteBinder) ((BinderProvider) connectionHolder).getService();
                    Parcel parcel = remoteBinder.obtainParcel();
                    ParcelWriter.writeParcelable(parcel, payloadHolder);
                    ParcelWriter.writeBinder(parcel, callback);
                    remoteBinder.transact(parcel, 129);
                }
                return;
            }
        }
    }

    /**
     * The boolean is ignored and target stays null, so methods that cast target must not be called
     * until it is set.
     */
    public MultiCallback(int kind, boolean in) {
        this.kind = kind;
    }

    public MultiCallback(int i) {
        this.kind = i;
        // Kind 14 pairs with createDelegate's fallback, 16 with updateDigest, and every other kind
        // gets a MessageBuffer for createDelegate's kind-12 branch.
        switch (i) {
            case 14:
                this.target = new WrappedCallback(12);
                return;
            case 16:
                // An 8-byte buffer holds exactly one long for updateDigest.
                this.target = ByteBuffer.allocate(8);
                return;
            default:
                this.target = new MessageBuffer(7);
                return;
        }
    }

    public MultiCallback(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 17;
        // API 25 and later use the platform-backed wrapper; older releases get the D_2 object.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoWrapper(contentUri, description, linkUri);
        } else {
            this.target = new D_2(contentUri, description, linkUri);
        }
    }

    public MultiCallback(ContentInfo contentInfo) {
        this.kind = 11;
        // getClass() throws NullPointerException on null, so a null ContentInfo fails here rather
        // than in a later getter.
        contentInfo.getClass();
        this.target = contentInfo;
    }
}
