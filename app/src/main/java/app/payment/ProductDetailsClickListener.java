/*
 * Routes every click on the product page to one branch, chosen by the action code fixed at
 * construction, so one class serves many views. Branches work directly on public fields of
 * ProductDetailsActivity and on the shared AppState.productData map; the listener keeps no state
 * of its own. Network branches build Volley requests with a 60-second timeout and no retries, and
 * hand the answer to ProductDetailsResponseListener2 or MarketResponseListener, whose type codes
 * must match the flow. The quantity buttons (7, 8) set unitCount and retailPrice, which the
 * add-to-cart branch (9) later writes into the cart table. The video dialog (12) installs a
 * listener with code 6 to close it.
 */
package app.payment;

import com.android.volley.DefaultRetryPolicy;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callback3.ClickDispatcher;
import app.callbacks.CityErrorHandler;
import app.cart.db.CartDbHelper;
import app.config.AppConfig;
import app.databinding.SheetBinding;
import app.network.RequestQueueProvider;
import app.util.AppState;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.valvaza.activity.PoliciesActivity;
import com.valvaza.activity.SellerDetail;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

import java.util.HashMap;

import web.AppWebViewClient;
import java.util.concurrent.TimeUnit;

/**
 * Click handler for the views of {@link ProductDetailsActivity}; the action code selects
 * which view the listener was attached to.
 */
public final class ProductDetailsClickListener implements View.OnClickListener {
    /**
     * Chosen once per view. Values 0 to 15 each have their own branch, and any other value falls
     * to the market lookup in default.
     */
    public final int action;
    /**
     * The page whose views and fields every branch reads and writes.
     */
    public final ProductDetailsActivity activity;

    public ProductDetailsClickListener(ProductDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Each branch returns right after its work, so exactly one action runs per click. Branches
     * read the activity's fields at click time, so they see values left by earlier clicks, such as
     * the quantity or the video URL.
     */
    @Override
    public final void onClick(View view) {
        ProductDetailsActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Cart, wishlist (0, 1) and the delivery check (5) need a stored login flag of
                // "1"; any other value only shows a toast.
                if (AppUtils.getLogin(activity).equals("1")) {
                    Intent intent = new Intent(activity, CartActivity.class);
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "Please login", Toast.LENGTH_LONG).show();
                }
                return;
            case 1:
                if (AppUtils.getLogin(activity).equals("1")) {
                    Intent intent2 = new Intent(activity, WishlistActivity.class);
                    intent2.addFlags(67108864);
                    activity.startActivity(intent2);
                } else {
                    Toast.makeText(activity, "Please login", Toast.LENGTH_LONG).show();
                }
                return;
            case 2:
                activity.onBackPressed();
                return;
            case 3:
                ProductDetailsActivity.addToCart(activity);
                return;
            case 4:
                try {
                    // The task starts only when featuredImage is non-empty. An exception while
                    // starting it is printed, and the click otherwise does nothing.
                    if (!activity.featuredImage.isEmpty()) {
                        new BackgroundTask(activity).execute(new Void[0]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                if (AppUtils.getLogin(activity).equals("1")) {
                    // ProductDetailsResponseListener2 with type 0 fills the delivery labels, saves
                    // the pincode and dismisses activity.progressDialog on each of its outcomes.
                    com.android.volley.Request stringRequestW = new ProductDetailsRequest(activity,
                            AppConfig.pincodeCheckPath,
                            new ProductDetailsResponseListener2(activity, 0),
                            new CityErrorHandler(25), 1);
                    com.android.volley.RequestQueue queue = RequestQueueProvider.getRequestQueue(activity.getApplicationContext());
                    // 60 seconds is the initial timeout and zero is the retry count, so a slow
                    // server gets one attempt before the error handler runs. Every request in this
                    // class uses the same policy.
                    stringRequestW.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(stringRequestW);
                } else {
                    Toast.makeText(activity, "Please login", Toast.LENGTH_LONG).show();
                }
                return;
            case 6:
                // Action 6 belongs to the close icon of the video dialog from branch 12. That
                // dialog is non-cancelable, so this is its only way to close.
                activity.descriptionWeb.loadUrl("");
                activity.alertDialog.dismiss();
                return;
            case 7:
                // The upper bound is 99 units. The total is recomputed from the unit price each
                // time rather than added to. Example: unitCount 2 and new_price "150" give
                // unitCount 3 and totalPrice 3 × 150 = 450.0, shown as "450.0".
                if (activity.unitCount < 99) {
                    // retailPrice is static, and branch 9 stores it as pricenew, so it is
                    // refreshed on every quantity change.
                    ProductDetailsActivity.retailPrice = (String) AppState.productData.get("new_price");
                    activity.unitCount++;
                    activity.sheetQuantityView.setText(String.valueOf(activity.unitCount));
                    // Double.parseDouble throws if new_price is missing or not numeric, and
                    // nothing in this branch catches it.
                    activity.totalPrice = activity.unitCount * Double.parseDouble((String) AppState.productData.get("new_price"));
                    activity.sheetTotalView.setText(String.valueOf(activity.totalPrice));
                }
                return;
            case 8:
                // The floor is 0, so the quantity never goes negative. At 0 the total shows 0.0,
                // and branch 9 then refuses to add.
                if (activity.unitCount > 0) {
                    activity.unitCount--;
                    ProductDetailsActivity.retailPrice = (String) AppState.productData.get("new_price");
                    activity.sheetQuantityView.setText(String.valueOf(activity.unitCount));
                    activity.totalPrice = activity.unitCount * Double.parseDouble((String) AppState.productData.get("new_price"));
                    activity.sheetTotalView.setText(String.valueOf(activity.totalPrice));
                }
                return;
            case 9:
                // Adding needs at least one unit. The chosen size, rank and colour are copied from
                // AppState into productData, which becomes the source of every column written
                // below.
                if (activity.unitCount > 0) {
                    AppState.productData.put("size_id", AppState.sizeId);
                    AppState.productData.put("size", AppState.sizeName);
                    AppState.productData.put("rank_id", AppState.rankId);
                    AppState.productData.put("rank", AppState.rankName);
                    AppState.productData.put("colorid", AppState.colorId);
                    AppState.productData.put("color", AppState.colorName);
                    AppState.productData.put("quantity", String.valueOf(activity.unitCount));
                    AppState.productData.put("pricenew", ProductDetailsActivity.retailPrice);
                    // Duplicates are judged by product id plus size, colour and rank. The same
                    // product in another variant is a new row, while the same variant with a
                    // different quantity is rejected.
                    if (activity.cartHelper.isNotInCart(activity.productId, AppState.sizeId, AppState.colorId, AppState.rankId)) {
                        // Without a network, neither the local cart row nor the refresh request is
                        // written.
                        if (AppUtils.isNetworkAvailable(activity)) {
                            // This dialog stays open through the insert.
                            // ProductDetailsResponseListener2 type 3 closes it when the refresh
                            // answers, or the failed-insert branch below closes it.
                            activity.progressDialog = new ProgressDialog(activity);
                            activity.progressDialog.setMessage("Loading Please Wait..");
                            activity.progressDialog.setCancelable(false);
                            activity.progressDialog.show();
                            CartDbHelper cartHelper = activity.cartHelper;
                            // Every column below casts a productData value to String, so a
                            // non-String value put into the shared map fails the cast here.
                            HashMap productData = AppState.productData;
                            Log.e("dgjfsawdre ->", (String) productData.get("price") + "::::" + (String) productData.get("new_price") + "::::" + (String) productData.get("pricenew") + "::" + (String) productData.get("mrp"));
                            cartHelper.database = cartHelper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("id", (String) productData.get("id"));
                            values.put("product_type", (String) productData.get("product_type"));
                            values.put("name", (String) productData.get("name"));
                            values.put("price", (String) productData.get("price"));
                            values.put("new_price", (String) productData.get("new_price"));
                            values.put("image", (String) productData.get("image"));
                            // quant_id is always "0" for rows added here, while quantity carries
                            // the chosen count as text.
                            values.put("quant_id", "0");
                            values.put("quantity", (String) productData.get("quantity"));
                            values.put("size_id", (String) productData.get("size_id"));
                            values.put("size", (String) productData.get("size"));
                            values.put("rank_id", (String) productData.get("rank_id"));
                            values.put("rank", (String) productData.get("rank"));
                            values.put("colorid", (String) productData.get("colorid"));
                            values.put("unit", (String) productData.get("unit"));
                            values.put("delivery", (String) productData.get("delivery"));
                            values.put("seller_id", (String) productData.get("seller_id"));
                            values.put("color", (String) productData.get("color"));
                            values.put("cod", (String) productData.get("cod"));
                            values.put("catid", (String) productData.get("catid"));
                            values.put("subcatid", (String) productData.get("subcatid"));
                            values.put("express", (String) productData.get("express"));
                            values.put("pricenew", (String) productData.get("pricenew"));
                            values.put("mrp", (String) productData.get("mrp"));
                            // SQLiteDatabase.insert returns -1 on failure, so any row id of 0 or
                            // above counts as success.
                            if (cartHelper.database.insert("cart", null, values) > -1L) {
                                activity.sheetDialog.dismiss();
                                Toast.makeText(activity, "Item added to cart", Toast.LENGTH_LONG).show();
                                // The badge is recounted from the table, not incremented, so it
                                // matches the stored rows; a count of 0 hides it.
                                int count = activity.cartHelper.getCartCount();
                                if (count > 0) {
                                    activity.cartCountView.setVisibility(View.VISIBLE);
                                    activity.cartCountView.setText(String.valueOf(count));
                                } else {
                                    activity.cartCountView.setVisibility(View.GONE);
                                }

                                // The type-3 success listener only closes the progress dialog
                                // opened above once the server answers.
                                com.android.volley.Request stringRequestW = new ProductDetailsRequest(activity,
                                        "https://shop.example/app/" + AppConfig.cartRefreshPath,
                                        new ProductDetailsResponseListener2(activity, 3),
                                        new ProductDetailsResponseListener(activity), 3);
                                com.android.volley.RequestQueue queue = RequestQueueProvider.getRequestQueue(activity);
                                stringRequestW.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                                queue.add(stringRequestW);
                            } else {
                                // A failed insert sends no refresh request, so the dialog is
                                // closed here instead.
                                if (activity.progressDialog.isShowing()) {
                                    activity.progressDialog.dismiss();
                                }
                                Toast.makeText(activity, "Error while adding in cart", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (activity.progressDialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                            Toast.makeText(activity, "No Network!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, "Item already in cart", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "Please select atleast 1 item to add into cart", Toast.LENGTH_LONG).show();
                }
                return;
            case 10:
                // Opens the policies screen with fixed extras that name the cancellation policy
                // text and its header.
                Intent intent3 = new Intent(activity, PoliciesActivity.class);
                intent3.addFlags(67108864);
                intent3.putExtra("data", "CANCELLATION_POLICY");
                intent3.putExtra("header", "RETURN, REFUND & CANCELLATION POLICY");
                activity.startActivity(intent3);
                return;
            case 11:
                // Toggles between VISIBLE and GONE. INVISIBLE counts as hidden and becomes
                // VISIBLE.
                if (activity.extraLayout.getVisibility() == View.VISIBLE) {
                    activity.extraLayout.setVisibility(View.GONE);
                } else {
                    activity.extraLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 12:
                // A dialog opens only for URLs from which extractYoutubeId gets an id; other URLs
                // are logged and the click ends.
                if (ProductDetailsActivity.extractYoutubeId(activity.extraImageUrl) == null) {
                    Log.e("pvideo ->", "Unrecognized video URL: " + activity.extraImageUrl);
                    return;
                }
                TextView priceView = ProductDetailsActivity.priceView;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater factory = LayoutInflater.from(activity);
                View alertView = factory.inflate(R.layout.layout_general_dialog, null);
                builder.setView(alertView);
                activity.descriptionWeb = (WebView) alertView.findViewById(R.id.descriptionView);
                ImageView popupView = (ImageView) alertView.findViewById(R.id.popupClose);
                activity.descriptionWeb.setVisibility(View.VISIBLE);
                try {
                    Log.e("pvideo ->", activity.extraImageUrl);
                    // The extracted id goes into an embed address inside an iframe that fills the
                    // WebView, with autoplay on and controls hidden.
                    String pvideo = "<iframe id=\"player\" type=\"text/html\" width=\"100%\" height=\"100%\" src=\"http://www.youtube.com/embed/" + ProductDetailsActivity.extractYoutubeId(activity.extraImageUrl) + "?rel=1&showinfo=0&controls=0&modestbranding=1&&mute=0&autoplay=1&origin=https://www.youtube.com/\" frameborder=\"0\" allowFullScreen/>";
                    // JavaScript, DOM storage and playback without a user gesture are switched on
                    // below so the embedded player can start on its own.
                    activity.descriptionWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
                    activity.descriptionWeb.getSettings().setJavaScriptEnabled(true);
                    activity.descriptionWeb.setInitialScale(1);
                    activity.descriptionWeb.getSettings().setLoadWithOverviewMode(true);
                    activity.descriptionWeb.getSettings().setUseWideViewPort(true);
                    activity.descriptionWeb.getSettings().setLoadsImagesAutomatically(true);
                    activity.descriptionWeb.getSettings().setAllowFileAccess(true);
                    activity.descriptionWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                    activity.descriptionWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    activity.descriptionWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
                    activity.descriptionWeb.getSettings().setDomStorageEnabled(true);
                    activity.descriptionWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                    activity.descriptionWeb.getSettings().setCacheMode(2);
                    activity.descriptionWeb.requestFocus(130);
                    activity.descriptionWeb.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    activity.descriptionWeb.loadDataWithBaseURL("http://youtube.com", pvideo, "text/html", "UTF-8", null);
                    activity.descriptionWeb.setWebViewClient(new AppWebViewClient(0, activity));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The close icon gets a new listener with action 6. It uses descriptionWeb and
                // alertDialog, which are assigned in this branch before the dialog is shown.
                popupView.setOnClickListener(new ProductDetailsClickListener(activity, 6));
                // Non-cancelable, so back presses and outside taps do not close it, leaving the
                // close icon as the only exit.
                builder.setCancelable(false);
                activity.alertDialog = builder.create();
                activity.alertDialog.show();
                return;
            case 13:
                try {
                    // The quantity sheet becomes sheetDialog, which branch 9 dismisses after a
                    // successful insert.
                    activity.sheetDialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
                    Window window = activity.sheetDialog.getWindow();
                    window.setGravity(17);
                    window.setLayout(-1, -1);
                    activity.helper = SheetBinding.inflate(LayoutInflater.from(activity));
                    SheetBinding binding6 = activity.helper;
                    // Binds the product name and the first slider image. An empty sliderItems list
                    // throws here, and the catch below leaves the sheet unshown.
                    LinearLayout layout3 = (LinearLayout) binding6.root;
                    ((TextView) binding6.titleView).setText(activity.productName);
                    ((RequestBuilder) Glide.with(activity).load(ProductDetailsActivity.sliderItems.get(0).url).centerCrop()).into((ImageView) activity.helper.image);
                    ((Button) activity.helper.closeButton).setOnClickListener(new ClickDispatcher(10, this));
                    activity.sheetDialog.getWindow().setBackgroundDrawableResource(R.drawable.pancart_bg);
                    activity.sheetDialog.setView(layout3);
                    activity.sheetDialog.setCancelable(true);
                    activity.sheetDialog.show();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            case 14:
                Intent intent = new Intent(activity, SellerDetail.class);
                // The seller id extra is the store-name view's id converted to text; branch 15
                // reads the same value.
                intent.putExtra("id", String.valueOf(activity.storeNameView.getId()));
                activity.startActivity(intent);
                return;
            case 15:
                String sellerUrl = "https://shop.example/app/" + AppConfig.sellerPath;
                activity.loadSeller(sellerUrl, String.valueOf(activity.storeNameView.getId()));
                return;
            default:
                // Any code not matched above, such as 16, fetches the market by id. marketId goes
                // both into the query string and to ParamStringRequest, and MarketResponseListener
                // shows the result.
                String marketId = activity.marketId;
                com.android.volley.Request marketRequest = new ParamStringRequest(activity, "https://shop.example/app/" + AppConfig.marketPath + "?market_id=" + marketId, new MarketResponseListener(activity), new CityErrorHandler(25), marketId, 1);
                com.android.volley.RequestQueue queue = RequestQueueProvider.getRequestQueue(activity);
                marketRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(marketRequest);
                return;
        }
    }
}
