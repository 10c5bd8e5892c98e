package app.callback2;

import adapter.MixedListAdapter;
import adapter.ProductAdapter;
import adapter.RecordAdapter;

import appcore.AppInstance;

import authapi.ActivityStopCallback;
import authapi.AuthApiClient;
import authapi.AuthClient;
import authapi.AuthTask;
import app.tasks.BinderProvider;
import authapi.CallbackStub;
import authapi.PhoneVerifyTask;
import app.tasks.RemoteBinder;
import authapi.SignInTask;
import app.tasks.TaskRunnable;

import authmodel.ParcelHelper;
import authmodel.SessionInfo;
import authmodel.SignInRequest;
import authmodel.VerificationRequest;
import authmodel.VerifyRequest;

import base.Logger;

import checks.Checks;

import app.callback.MultiCallback;

import encoding.EncoderConfig;

import fonts.QueryWrapper;

import app.payment2.PaymentTaskHolder;

import inject.ValueSource;

import lifecycle.ActivityWrapper;
import lifecycle.BinderCall;
import lifecycle.LifecycleHost;

import loader.FactoryRegistry;
import loader.FallbackLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.ResourceLoader;
import loader.SizedCache;

import logging.LogUtil;

import logmodel.LogBatch;
import logmodel.LogResponse;

import model.Entry;
import model.OrderItem;
import model.ProductItem;
import model.TrackingItem;

import com.android.volley.VolleyError;
import network.DeliveryTask;
import com.android.volley.Response.ErrorListener;
import network.HandlerExecutor;
import network.JsonOutput;
import network.NetRequest;
import com.android.volley.Response.Listener;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.firebase.FirebaseApp;

import numbering.NumberFormatRule;

import app.callbacks.TaggedDispatcher;

import result.PendingResult;

import rewind.Rewinder;

import serialization.EncodeException;

import storage.DataStore;
import storage.StoreSession;

import support.Component;

import tasks.CompleteListener;
import tasks.ExecutorHolder;
import tasks.TaskResult;
import tasks.TaskSource;
import tasks.ThreadExecutor;

import transport.SendResponse;
import transport.TransportBackend;

import app.callback3.MarketListAdapter;
import app.callback3.WelcomePageCallback2;

import app.util.AppUtils;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.JsonWriter;
import android.util.Log;
import android.widget.Toast;

import com.valvaza.activity.Add_address;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.Edit_address;
import com.valvaza.activity.MarketActivity;
import com.valvaza.activity.MembershipActivity;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.MyOrdersHistoryActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.NotificationDetails;
import com.valvaza.activity.RegistrationActivity;
import com.valvaza.activity.SellerDetail;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.TrackingActivity;
import com.facebook.D_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback whose behaviour is selected by {@link #kind}; {@link #target} holds the object it acts on.
 */
public final class WrappedCallback implements BinderCall, Component, QueryWrapper, CompleteListener, LoaderFactory,
        ValueSource, Rewinder, Listener, ErrorListener
{
    /**
     * kind picks the branch in onResponse (20, 21, 23 to 26, anything else), dismissDialog (16 to
     * 19, 27, anything else) and handleAuthResult (1, 2, anything else). The constructors fix it
     * at 4, 8 or 12 for their own targets.
     */
    public final int kind;
    /**
     * The type of target depends on kind. Each method casts it to the type its branch expects, so
     * a mismatched pair throws ClassCastException.
     */
    public Object target;

    public WrappedCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReady() {
    }

    @Override
    public Object rewind() {
        final ByteBuffer buffer = (ByteBuffer)this.target;
        ((Buffer)buffer).position(0);
        return buffer;
    }

    @Override
    public Loader createResourceLoader(final FactoryRegistry fontRequest) {
        // The registry argument is ignored. Every loader wraps the held Resources with the shared
        // fallback loader.
        final FallbackLoader fallbackLoader = FallbackLoader.INSTANCE;
        return new ResourceLoader((Resources)this.target, fallbackLoader);
    }

    @Override
    public void close() {
        final ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
        // The client can be null when no provider matched the URI, so release is skipped then.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(final Uri uri, final String[] array, final String[] array2) {
        final ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
        // The client can be null when the provider was not found, so the query then returns null,
        // as it does when the remote call throws.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The first array is the projection, and the second supplies the value for the single
            // "query = ?" selection. No sort order is given.
            return contentProviderClient.query(uri, array, "query = ?", array2, null, null);
        }
        catch (final RemoteException ex) {
            Log.w("FontsProvider", "Unable to query the content provider", ex);
            return null;
        }
    }

    /**
     * Posts the gzipped JSON batch and reads the status, redirect target or wait hint from the reply.
     */
    public SendResponse sendRequest(final D_2 legacyClipData) throws IOException {
        // The request carries the URL in c, the batch in d and an optional API key in e.
        final TransportBackend backend = (TransportBackend)this.target;
        final URL url = (URL)legacyClipData.c;
        LogUtil.debug("CctTransportBackend", "Making request to: %s", url);
        final HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location, so the
        // caller decides whether to retry.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        // This formats to "datatransport/2.2.0 android/".
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[] { "2.2.0" }));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String s = (String) legacyClipData.e;
        // The API key header is sent only when a key is set.
        if (s != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", s);
        }
        final WritableByteChannel channel = Channels.newChannel(httpURLConnection.getOutputStream());
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final OutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            try {
                final MultiCallback multiCallback = (MultiCallback) backend.encoder;
                final LogBatch logBatch = (LogBatch) legacyClipData.d;
                final OutputStreamWriter out = new OutputStreamWriter(gzipOutputStream);
                final EncoderConfig encoderConfig = (EncoderConfig)multiCallback.target;
                final JsonOutput jsonOutput = new JsonOutput(out, encoderConfig.objectEncoders, encoderConfig.valueEncoders);
                jsonOutput.add(logBatch);
                jsonOutput.finish();
                ((JsonWriter)jsonOutput.jsonWriter).flush();
            }
            catch (final EncodeException | IOException ex) {
                Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", ex);
                // The 400 is produced locally and never came from the server.
                return new SendResponse(400, null, 0L);
            }
            finally {
                // Closing the gzip stream writes the gzip trailer. It must happen before the
                // buffer is copied out, or the body would be truncated.
                gzipOutputStream.close();
            }
            // The body is gzipped fully into memory first. On an encoding failure the method
            // returns 400 above, and nothing is written to the channel.
            channel.write(ByteBuffer.wrap(byteArrayOutputStream.toByteArray()));
            final int responseCode = httpURLConnection.getResponseCode();
            final StringBuilder sb = new StringBuilder();
            sb.append("Status Code: ");
            sb.append(responseCode);
            Log.i("TransportRuntime.CctTransportBackend", sb.toString());
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Content-Type: ");
            sb2.append(httpURLConnection.getHeaderField("Content-Type"));
            Log.i("TransportRuntime.CctTransportBackend", sb2.toString());
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("Content-Encoding: ");
            sb3.append(httpURLConnection.getHeaderField("Content-Encoding"));
            Log.i("TransportRuntime.CctTransportBackend", sb3.toString());
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                // Redirect responses carry no wait hint, so nextRequestMillis is 0.
                return new SendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
            if (responseCode != 200) {
                return new SendResponse(responseCode, null, 0L);
            }
            final String header = httpURLConnection.getHeaderField("Content-Encoding");
            final InputStream inputStream;
            // The reply is gunzipped only when Content-Encoding is exactly "gzip". Any other
            // value, or no header, is read as plain text.
            if (header != null && header.equals("gzip")) {
                inputStream = new GZIPInputStream(httpURLConnection.getInputStream());
            }
            else {
                inputStream = httpURLConnection.getInputStream();
            }
            try {
                // Only a 200 reply is parsed. Its nextRequestMillis tells the caller how long to
                // wait before the next send.
                final long nextRequestMillis = LogResponse.parse(new InputStreamReader(inputStream)).nextRequestMillis;
                return new SendResponse(responseCode, null, nextRequestMillis);
            }
            finally {
                inputStream.close();
            }
        }
        finally {
            channel.close();
        }
    }

    public boolean matchesPattern(final CharSequence input, final NumberFormatRule numberFormatRule) {
        final String pattern = numberFormatRule.pattern;
        if (pattern.length() != 0) {
            final Matcher matcher = ((TaggedDispatcher) this.target).getPattern(pattern).matcher(input);
            // The input must match the whole pattern. lookingAt first rejects inputs whose start
            // does not match, then matches requires the full input. An empty pattern always gives
            // false.
            if (matcher.lookingAt()) {
                return matcher.matches();
            }
        }
        return false;
    }

    public void openTracking(final TrackingItem trackingItem) {
        // The tracking screen needs the order id, AWB, seller and seller-order values as extras.
        final Context context = (MyOrderHistoryDetailsActivity)this.target;
        final Intent intent = new Intent(context, TrackingActivity.class);
        intent.putExtra("order", trackingItem.orderId);
        intent.putExtra("awb", trackingItem.awbNo);
        intent.putExtra("seller", trackingItem.sellerId);
        intent.putExtra("seller_order", trackingItem.sellerOrderId);
        intent.addFlags(67108864);
        context.startActivity(intent);
    }

    public void postResponse(final NetRequest request, final JsonOutput response, final TaskRunnable runnable) {
        // delivered is set under the request's own lock, so code that reads it under that lock
        // sees the change before the delivery task runs.
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor)this.target).execute(new DeliveryTask(request, response, runnable, 0));
    }

    @Override
    public void onEvent(final TaskResult taskResult) {
        ((PendingResult)this.target).source.setResult(null);
    }

    public void verifyPhoneNumber(final String s, final Activity activity, final WelcomePageCallback2 callbacks) {
        final TimeUnit seconds = TimeUnit.SECONDS;
        Checks.checkNotEmpty(s);
        final ThreadExecutor uiThreadExecutor = ExecutorHolder.mainThread;
        final FirebaseAuth firebaseAuth = (FirebaseAuth)this.target;
        // Converting seconds to seconds leaves 30 unchanged, so this range check always passes for
        // this fixed value.
        final long convert = seconds.convert(30L, seconds);
        if (convert < 0L || convert > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        final VerificationRequest verificationRequest = new VerificationRequest(s, convert, false, null, firebaseAuth.i);
        final AuthApiClient apiClient = firebaseAuth.e;
        final FirebaseApp app = firebaseAuth.a;
        final AuthTask task = new PhoneVerifyTask(verificationRequest);
        task.setApp(app);
        // The callback list is changed under its own lock, since the stop callback below shares
        // the same list.
        synchronized (task.callbackList) {
            task.callbackList.add(callbacks);
        }
        final ArrayList callbackList = task.callbackList;
        final LifecycleFragment host = LifecycleCallback.getFragment(activity);
        // Only one stop callback is registered per activity host under this tag. A second
        // verification on the same activity reuses the first one's list.
        if ((ActivityStopCallback)host.getCallbackOrNull("PhoneAuthActivityStopCallback", ActivityStopCallback.class) == null) {
            new ActivityStopCallback(host, callbackList);
        }
        Checks.checkNotNull(uiThreadExecutor);
        // Verification callbacks are delivered on the main thread executor.
        task.executor = uiThreadExecutor;
        apiClient.runTask(apiClient.wrapTask(task), task);
    }

    @Override
    public Object createRequest() {
        final Logger logger = (Logger) this.target;
        // Each call builds a fresh session from the logger's store and config.
        return new StoreSession((DataStore) logger.store, (D_2) logger.config);
    }

    @Override
    public void onResponse(final Object o) {
        switch (this.kind) {
            case 20: {
                final String s = (String)o;
                final JSONObject jsonObject;
                final boolean equals;
                try {
                    jsonObject = new JSONObject(s);
                    // Only status "1" counts as success. Unparsable JSON or a missing status ends
                    // the handler silently.
                    equals = jsonObject.getJSONObject("response").getString("status").equals("1");
                }
                catch (final Exception ex) {
                    return;
                }
                final MarketActivity marketActivity = (MarketActivity)this.target;
                try {
                    if (equals) {
                        marketActivity.show_on_bar.setVisibility(8);
                        marketActivity.swipeRefreshLayout.setVisibility(0);
                        // menuJsonArray is reused for market, products, seller and finally price,
                        // so after this handler it holds the price array. An empty market array
                        // throws at index 0 after the progress bar is already hidden, and the rest
                        // is skipped.
                        marketActivity.search_str = (marketActivity.menu_json_array = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("market"))
                                .getJSONObject(0).getString("market_desc");
                        marketActivity.menu_json_array = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("products");
                        marketActivity.collect_products = new ArrayList<>();
                        for (int n = 0; n < marketActivity.menu_json_array.length(); n++) {
                            final JSONObject product = marketActivity.menu_json_array.getJSONObject(n);
                            final ProductItem productItem = new ProductItem();
                            productItem.id = product.getString("product_id");
                            productItem.name = product.getString("product_name");
                            productItem.mrp = product.getString("mrp");
                            productItem.price = product.getString("retail_price");
                            productItem.image = product.getString("featured_image");
                            // These values are read but discarded. getString still throws when a
                            // key is absent, so each key is required, and one missing key stops
                            // the list at that product.
                            product.getString("seller_id");
                            productItem.marketId = product.getString("market_id");
                            product.getString("menu_id");
                            product.getString("category_id");
                            productItem.subcategoryId = product.getString("subcategory_id");
                            // When the user is not logged in, the server's wishlist flag is
                            // ignored and shown as "N".
                            if (AppUtils.getLogin(marketActivity).equals("0")) {
                                productItem.inWishlist = "N";
                            }
                            else {
                                productItem.inWishlist = product.getString("inwishlist");
                            }
                            marketActivity.collect_products.add(productItem);
                        }
                        final ArrayList productList = marketActivity.collect_products;
                        final ProductAdapter productAdapter = new ProductAdapter(marketActivity, productList, 1, 3);
                        marketActivity.shop_recycler_view.setAdapter(productAdapter);
                        marketActivity.menu_json_array = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("seller");
                        marketActivity.banner_list = new ArrayList<>();
                        for (int n = 0; n < marketActivity.menu_json_array.length(); n++) {
                            final JSONObject seller = marketActivity.menu_json_array.getJSONObject(n);
                            final HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("id", seller.getString("seller_id"));
                            hashMap.put("name", seller.getString("seller_name"));
                            marketActivity.banner_list.add(hashMap);
                        }
                        final ArrayList bannerItems = marketActivity.banner_list;
                        final MarketListAdapter marketListAdapter = new MarketListAdapter(marketActivity, bannerItems, 1);
                        marketActivity.category_recycler_view.setAdapter(marketListAdapter);
                        marketActivity.menu_json_array = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("price");
                    }
                    else {
                        marketActivity.show_on_bar.setVisibility(8);
                        marketActivity.re_general_symbol.setVisibility(0);
                    }
                }
                catch (final Exception ex) {
                    // A malformed market response hides the progress bar and shows the general error symbol.
                    marketActivity.show_on_bar.setVisibility(8);
                    marketActivity.re_general_symbol.setVisibility(0);
                }
                return;
            }
            case 21: {
                final String s = (String)o;
                final JSONObject jsonObject;
                final boolean equals;
                try {
                    jsonObject = new JSONObject(s);
                    equals = jsonObject.getJSONObject("response").getString("status").equals("1");
                }
                catch (final JSONException ex) {
                    ex.printStackTrace();
                    return;
                }
                final MembershipActivity membershipActivity = (MembershipActivity)this.target;
                try {
                    if (equals) {
                        membershipActivity.progressBar_swip.setVisibility(8);
                        membershipActivity.subscribe_btn.setVisibility(0);
                        Toast.makeText(membershipActivity, jsonObject.getJSONObject("response").getString("message"), 1).show();
                        final Intent intent = new Intent(membershipActivity, DashboardActivity.class);
                        intent.addFlags(67108864);
                        membershipActivity.startActivity(intent);
                        return;
                    }
                    membershipActivity.progressBar_swip.setVisibility(8);
                    membershipActivity.subscribe_btn.setVisibility(0);
                    // On failure, message is an object holding an error string. On success it is a
                    // plain string.
                    Toast.makeText(membershipActivity, jsonObject.getJSONObject("response").getJSONObject("message").getString("error"), 1).show();
                    return;
                }
                catch (final JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 23: {
                final String s = (String)o;
                final JSONObject jsonObject;
                final boolean equals;
                try {
                    jsonObject = new JSONObject(s);
                    equals = jsonObject.getJSONObject("response").getString("status").equals("1");
                }
                catch (final JSONException ex) {
                    ex.printStackTrace();
                    return;
                }
                final MyOrdersHistoryActivity myOrdersHistoryActivity = (MyOrdersHistoryActivity)this.target;
                try {
                    if (equals) {
                        myOrdersHistoryActivity.loadingDialog.dismiss();
                        final JSONArray jsonArray = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("order");
                        // An empty order array hides the list and shows the header text instead.
                        if (jsonArray.length() > 0) {
                            myOrdersHistoryActivity.items = new ArrayList<>();
                            myOrdersHistoryActivity.progressBar.setVisibility(8);
                            myOrdersHistoryActivity.ordersList.setVisibility(0);
                            // Counts the parts of an order that spans several rows.
                            int n = 1;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final JSONObject order = jsonArray.getJSONObject(i);
                                final OrderItem orderItem = new OrderItem();
                                orderItem.sellerOrderId = "";
                                orderItem.sellerId = "";
                                orderItem.awbNo = "";
                                order.getString("invoice");
                                orderItem.amount = order.getString("cost");
                                orderItem.orderDate = order.getString("order_added_date");
                                orderItem.paymentMethod = order.getString("payment_mode");
                                orderItem.orderId = order.getString("order_id");
                                orderItem.displayId = order.getString("order_id");
                                orderItem.orderStatus = order.getString("status");
                                orderItem.paymentStatus = order.getString("payment_status");
                                orderItem.deliveryType = order.getString("courier_type");
                                order.getString("courier_charge");
                                order.getString("coupon_amount");
                                orderItem.sellerOrderId = order.getString("seller_order_id");
                                orderItem.sellerId = order.getString("seller_id");
                                orderItem.awbNo = order.getString("awb_no");
                                final Intent intent = myOrdersHistoryActivity.getIntent();
                                // The seller-order flag is "1" only when the launching intent
                                // carries "sellerorder" equal to "1". A missing extra gives "0".
                                if (intent.getStringExtra("sellerorder") != null) {
                                    if (intent.getStringExtra("sellerorder").equals("1")) {
                                        orderItem.sellerOrder = "1";
                                    }
                                    else {
                                        orderItem.sellerOrder = "0";
                                    }
                                }
                                else {
                                    orderItem.sellerOrder = "0";
                                }
                                // The background alternates between two colours for each new
                                // order, based on the last row already in the list. That list is
                                // not cleared here, so the alternation continues from rows of an
                                // earlier response.
                                final ArrayList orders = myOrdersHistoryActivity.orders;
                                if (orders.size() > 0) {
                                    if (((OrderItem) orders.get(orders.size() - 1)).backgroundColor.trim().toString().equals("#d6d2d1")) {
                                        orderItem.backgroundColor = "#ffffff";
                                    }
                                    else {
                                        orderItem.backgroundColor = "#d6d2d1";
                                    }
                                }
                                else {
                                    orderItem.backgroundColor = "#ffffff";
                                }
                                if (myOrdersHistoryActivity.items.contains(order.getString("order_id"))) {
                                    final OrderItem previous = (OrderItem) orders.get(orders.size() - 1);
                                    // Rows that share an order_id get numbered suffixes. For rows
                                    // A, A, B the result is, B: the second A renames the
                                    // row just before it to A-1 and takes A-2 itself. The suffix
                                    // and colour come from the last row in the list, so the
                                    // numbering only holds when rows of one order arrive next to
                                    // each other.
                                    previous.displayId = previous.orderId.concat("-").concat(String.valueOf(n));
                                    previous.backgroundColor = previous.backgroundColor;
                                    n++;
                                    orderItem.displayId = order.getString("order_id").concat("-").concat(String.valueOf(n));
                                    // A continuation row takes the colour of the row before it, so
                                    // every part of one order shares a colour. The colour picked a
                                    // few lines up is overwritten.
                                    orderItem.backgroundColor = previous.backgroundColor;
                                }
                                else {
                                    myOrdersHistoryActivity.items.add(order.getString("order_id"));
                                    // A new order resets the part counter, so the next repeat
                                    // starts again at 1 and 2.
                                    n = 1;
                                }
                                myOrdersHistoryActivity.orders.add(orderItem);
                            }
                            // The id list exists only for this pass. It is set to null here and
                            // rebuilt on the next non-empty response.
                            myOrdersHistoryActivity.items.clear();
                            myOrdersHistoryActivity.items = null;
                            final ArrayList orders = myOrdersHistoryActivity.orders;
                            final MixedListAdapter adapter = new MixedListAdapter(2);
                            adapter.context = myOrdersHistoryActivity;
                            adapter.items = orders;
                            myOrdersHistoryActivity.ordersList.setAdapter(adapter);
                            return;
                        }
                        myOrdersHistoryActivity.progressBar.setVisibility(8);
                        myOrdersHistoryActivity.ordersList.setVisibility(8);
                        myOrdersHistoryActivity.headerTitle.setVisibility(0);
                        return;
                    }
                    myOrdersHistoryActivity.loadingDialog.dismiss();
                    myOrdersHistoryActivity.ordersList.setVisibility(8);
                    myOrdersHistoryActivity.headerTitle.setVisibility(0);
                    return;
                }
                catch (final JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 24: {
                final String s = (String)o;
                final JSONObject jsonObject;
                final boolean equals;
                try {
                    jsonObject = new JSONObject(s);
                    equals = jsonObject.getJSONObject("response").getString("status").equals("1");
                }
                catch (final JSONException ex) {
                    ex.printStackTrace();
                    return;
                }
                final NetworkActivity networkActivity = (NetworkActivity)this.target;
                try {
                    if (equals) {
                        networkActivity.loadingDialog.dismiss();
                        final JSONArray jsonArray = jsonObject.getJSONObject("response").getJSONObject("data").getJSONArray("report");
                        for (int n = 0; n < jsonArray.length(); n++) {
                            final JSONObject report = jsonArray.getJSONObject(n);
                            final Entry entry = new Entry();
                            entry.grossAmount = report.getString("gross_amount");
                            entry.incomeDate = report.getString("income_date");
                            entry.incomeType = report.getString("income_type");
                            // Entries are appended to the existing list, so a repeated response
                            // adds to earlier entries rather than replacing them.
                            networkActivity.downlineMembers.add(entry);
                        }
                        final ArrayList downlineMembers = networkActivity.downlineMembers;
                        final RecordAdapter recordAdapter = new RecordAdapter(4);
                        recordAdapter.items = downlineMembers;
                        networkActivity.networkList.setAdapter(recordAdapter);
                        return;
                    }
                    networkActivity.loadingDialog.dismiss();
                    return;
                }
                catch (final JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 25: {
                final NotificationDetails notificationDetails = (NotificationDetails)this.target;
                try {
                    if (notificationDetails.loadingDialog.isShowing()) {
                        notificationDetails.loadingDialog.dismiss();
                        // The dialog is dismissed once and the field cleared. A later call finds
                        // the field null, and the catch below absorbs that.
                        notificationDetails.loadingDialog = null;
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 26: {
                final String s = (String)o;
                final RegistrationActivity registrationActivity = (RegistrationActivity)this.target;
                try {
                    final JSONObject jsonObject = new JSONObject(s).getJSONObject("response");
                    final String status = jsonObject.getString("status");
                    // The dialog is dismissed before the status is checked, so it closes whether
                    // registration succeeded or not.
                    if (registrationActivity.progressDialog.isShowing()) {
                        registrationActivity.progressDialog.dismiss();
                        registrationActivity.progressDialog = null;
                    }
                    if (status.equals("1")) {
                        Toast.makeText(registrationActivity, "User Successfully Registered", 1).show();
                        registrationActivity.startActivity(new Intent(registrationActivity, DashboardActivity.class).setFlags(67108864));
                        // On success the registration screen is finished, so back navigation does
                        // not return to it.
                        registrationActivity.finish();
                    }
                    else {
                        Toast.makeText(registrationActivity, jsonObject.getJSONObject("message").getString("error"), 1).show();
                    }
                }
                catch (final JSONException ex) {
                    // On a parse failure the dialog may already be gone and cleared, so both null
                    // and showing are checked.
                    if (registrationActivity.progressDialog != null && registrationActivity.progressDialog.isShowing()) {
                        registrationActivity.progressDialog.dismiss();
                        registrationActivity.progressDialog = null;
                    }
                    ex.printStackTrace();
                }
                return;
            }
            default: {
                final int flag = SplashScreen.DEFAULT_FLAG;
                ((SplashScreen)this.target).checkAppVersion();
                return;
            }
        }
    }

    @Override
    public void onErrorResponse(final VolleyError apiError) {
        switch (this.kind) {
            case 16: {
                final Add_address add_address = (Add_address)this.target;
                if (add_address.progressDialog.isShowing()) {
                    add_address.progressDialog.dismiss();
                }
                return;
            }
            case 17: {
                final DeleveryAddressActivity deleveryAddressActivity = (DeleveryAddressActivity)this.target;
                if (deleveryAddressActivity.progressDialog.isShowing()) {
                    deleveryAddressActivity.progressDialog.dismiss();
                }
                return;
            }
            case 18: {
                ((EditActivity)this.target).progressDialog.dismiss();
                return;
            }
            case 19: {
                final Edit_address edit_address = (Edit_address)this.target;
                if (edit_address.progressDialog.isShowing()) {
                    edit_address.progressDialog.dismiss();
                }
                return;
            }
            case 27: {
                final SellerDetail sellerDetail = (SellerDetail)this.target;
                if (sellerDetail.progressDialog.isShowing()) {
                    sellerDetail.progressDialog.dismiss();
                }
                return;
            }
            default: {
                // Every kind not listed above is treated as the tracking screen.
                final TrackingActivity trackingActivity = (TrackingActivity)this.target;
                if (trackingActivity.progressDialog.isShowing()) {
                    trackingActivity.progressDialog.dismiss();
                }
                return;
            }
        }
    }

    @Override
    public void handleAuthResult(final Object o, final Object o2) {
        final int kind = this.kind;
        final AuthClient authClient = (AuthClient)o;
        final TaskSource taskSource = (TaskSource)o2;
        switch (kind) {
            case 1: {
                final PhoneVerifyTask task = (PhoneVerifyTask)this.target;
                // The result holder is installed before the transaction is sent, so the reply can
                // reach the task source.
                task.resultHolder = new PaymentTaskHolder(task, taskSource, 4, false);
                final boolean legacyMode = task.legacyMode;
                final CallbackStub stub = task.stub;
                // The parcel layout differs between modes. Legacy mode writes the token string and
                // then the request. The other mode wraps both in one SessionInfo. The write order
                // and the transaction code must match what the service reads.
                final AuthRequestParcel request = (AuthRequestParcel)task.request;
                if (legacyMode) {
                    final RemoteBinder remoteBinder = (RemoteBinder)((BinderProvider)authClient).getService();
                    final String token = task.currentUser.tokenHolder.getToken();
                    final Parcel parcel = remoteBinder.obtainParcel();
                    parcel.writeString(token);
                    ParcelHelper.writeParcelable(parcel, request);
                    ParcelHelper.writeBinder(parcel, stub);
                    remoteBinder.transact(parcel, 24);
                }
                else {
                    final RemoteBinder remoteBinder = (RemoteBinder)((BinderProvider)authClient).getService();
                    final SessionInfo sessionInfo = new SessionInfo(request, task.currentUser.tokenHolder.getToken());
                    final Parcel parcel = remoteBinder.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, sessionInfo);
                    ParcelHelper.writeBinder(parcel, stub);
                    remoteBinder.transact(parcel, 124);
                }
                return;
            }
            case 2: {
                final SignInTask task = (SignInTask)this.target;
                task.resultHolder = new PaymentTaskHolder(task, taskSource, 4, false);
                final boolean legacyMode = task.legacyMode;
                final CallbackStub stub = task.stub;
                final SignInRequest request = task.request;
                if (legacyMode) {
                    final RemoteBinder remoteBinder = (RemoteBinder)((BinderProvider)authClient).getService();
                    // In legacy mode only the credential is sent, not the whole sign-in request.
                    final AuthRequestParcel credential = request.credential;
                    final Parcel parcel = remoteBinder.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, credential);
                    ParcelHelper.writeBinder(parcel, stub);
                    remoteBinder.transact(parcel, 23);
                }
                else {
                    final RemoteBinder remoteBinder = (RemoteBinder)((BinderProvider)authClient).getService();
                    final Parcel parcel = remoteBinder.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, request);
                    ParcelHelper.writeBinder(parcel, stub);
                    remoteBinder.transact(parcel, 123);
                }
                return;
            }
            default: {
                final PhoneVerifyTask task = (PhoneVerifyTask)this.target;
                task.resultHolder = new PaymentTaskHolder(task, taskSource, 4, false);
                final boolean legacyMode = task.legacyMode;
                final CallbackStub stub = task.stub;
                final VerifyRequest request = (VerifyRequest)task.request;
                if (legacyMode) {
                    final RemoteBinder remoteBinder = (RemoteBinder)((BinderProvider)authClient).getService();
                    // In legacy mode only the inner verification is sent, not the whole request.
                    final VerificationRequest verification = request.verification;
                    final Parcel parcel = remoteBinder.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, verification);
                    ParcelHelper.writeBinder(parcel, stub);
                    remoteBinder.transact(parcel, 22);
                }
                else {
                    final RemoteBinder remoteBinder = (RemoteBinder)((BinderProvider)authClient).getService();
                    final Parcel parcel = remoteBinder.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, request);
                    ParcelHelper.writeBinder(parcel, stub);
                    remoteBinder.transact(parcel, 122);
                }
                return;
            }
        }
    }

    /**
     * The flag is ignored and target stays null until it is assigned from outside.
     */
    public WrappedCallback(final int kind, final boolean b) {
        this.kind = kind;
    }

    public WrappedCallback(final Handler handler) {
        this.kind = 4;
        this.target = new HandlerExecutor(handler);
    }

    public WrappedCallback(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                // kind 12 holds a SizedCache. Every other kind from this constructor holds a
                // TaggedDispatcher with capacity 100.
                this.target = new SizedCache(500L);
                return;
            }
            default: {
                this.target = new TaggedDispatcher(100);
                return;
            }
        }
    }

    public WrappedCallback(final Context context, final Uri uri) {
        this.kind = 8;
        // An unstable client is used, and it can be null. close and query both allow for that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
