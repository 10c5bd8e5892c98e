/*
 * Shows one product's page: each resume clears the option lists and the size and colour choices
 * kept in AppState, then queues a ProductDetailsRequest with a 60-second timeout and no retries.
 * The public static bind methods take this activity and a piece of the JSON reply, fill the views
 * that onCreate looked up and fill the lists that the adapters display, so onCreate must run
 * first. Prices, the description and the image slider sit in static fields, so every open product
 * page shares them, and onResume points them back at its own views. addToCart checks the size,
 * colour and rank ids held in AppState, builds a cart map and shows a bottom sheet with the total.
 * The pincode, seller and share paths each send their own request or intent.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import androidx.core.content.FileProvider;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.SheetBinding;

import app.callback3.ActionClickListener;
import app.callback3.DialogActionListener;
import app.callback3.MultiActionClickListener;
import app.callback3.TagLinkSpan;

import app.payment.ProductDetailsResponseListener;
import app.payment.ProductDetailsClickListener;
import app.payment.ProductDetailsRequest;
import app.payment.RatingSummaryListener;
import app.payment.ParamStringRequest;
import app.payment.ProductDetailsResponseListener2;

import adapter.YouTubeSliderAdapter;
import adapter.DealAdapter;
import adapter.ProductAdapter;

import app.cart.db.CartDbHelper;

import model.ProductItem;
import model.Item;
import model.VideoItem;
import model.CartItem2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.TextChangeWatcher;

import com.valvaza.activity.WelcomePage;
import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.util.AppState;
import app.util.AppUtils;

import app.callbacks.CityErrorHandler;

import app.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n5.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public, and every listener and adapter here is built with the activity itself as an
 * argument.
 */
public class ProductDetailsActivity extends AppCompatActivity {

    /**
     * These are static, so every instance of this screen shares them. The product bound most
     * recently overwrites the prices; the views are the resumed screen's own.
     */
    public static TextView priceView;
    /**
     * bindProduct calls showDiscount, which makes this view visible, only in the branch where the
     * retail price differs from the MRP.
     */
    public static TextView discountView;
    /**
     * Receives the description HTML rendered as styled text, and onCreate gives it a
     * LinkMovementMethod.
     */
    public static TextView descriptionView;
    /**
     * This starts as "0" and holds the retail_price after binding, or the MRP when retail_price
     * is "0". It is the price used for the sheet total and the cart's "new_price".
     */
    public static String retailPrice = "0";
    /**
     * Holds the raw mrp text of the last bound product; showDiscount parses it, so bindProduct
     * sets it before calling showDiscount.
     */
    public static String mrpValue;
    public static SliderView imageSlider;
    /**
     * onCreate replaces it with a new list and onResume clears it; bindSliderImages appends to it,
     * and showSingleImage empties it and adds one item.
     */
    public static ArrayList<VideoItem> sliderItems;
    public static ArrayList sizeItems;
    /**
     * Keeps the raw HTML text, not the rendered result shown in descriptionView.
     */
    public static String descriptionHtml = "";

    /**
     * bindSliderImages shows it only when extraImageUrl is neither blank nor "null".
     */
    public ImageView mediaButton;
    public TextInputEditText pincodeInput;
    public LinearLayout colorLayout;
    public LinearLayout detailsLayout;
    public LinearLayout extraLayout;
    public LinearLayout sectionLayout;
    public LinearLayout quantityLayout;
    public LinearLayout sizeLayout;
    public LinearLayout marketLayout;
    public LinearLayout specialityLayout;
    public LinearLayout rankLayout;
    public LinearLayout expressLayout;
    public LinearLayout bottomLayout;
    public FrameLayout cartFrame;
    /**
     * After bindSizes this is the number of sizes with a usable name; addToCart asks for a size
     * only while it is above zero.
     */
    public int sizeCount;
    public int colorCount;
    /**
     * Counts every rank entry returned, with no check on the name.
     */
    public int rankCount;
    public String productTitle;
    public String storeState;
    public String storeCity;
    /**
     * addToCart builds a new map on each attempt that passes the checks, and also stores it in
     * AppState.productData.
     */
    public HashMap cartItem;
    /**
     * onCreate creates it and onStart replaces it on every start, so addToCart uses the one from
     * the latest start.
     */
    public CartDbHelper cartHelper;
    public RecyclerView colorRecycler;
    public RecyclerView extraRecycler;
    public RecyclerView relatedRecycler;
    public RecyclerView sizeRecycler;
    public RecyclerView rankRecycler;
    public RecyclerView quantityRecycler;
    public ProgressDialog progressDialog;
    public TextView ratingLabel;
    public TextView reviewLabel;
    public TextView starOneLabel;
    public TextView starTwoLabel;
    public TextView starThreeLabel;
    public TextView starFourLabel;
    public TextView starFiveLabel;
    public TextView ratingCountLabel;
    public TextView detailsLinkView;
    public Button addCartButton;
    public Button buyButton;
    public ProgressBar loadingBar;
    public String productId;
    public RatingBar ratingBar;
    public SeekBar seekBarOne;
    public SeekBar seekBarTwo;
    public SeekBar seekBarThree;
    public SeekBar seekBarFour;
    public SeekBar seekBarFive;
    public String featuredImage;
    public String sellerId;
    public String pincode;
    public TextView nameView;
    public TextView storeNameView;
    public TextView productCountView;
    public TextView followersView;
    public TextView wishlistView;
    public TextView mrpView;
    public TextView noProductsView;
    public TextView descriptionLabel;
    public TextView titleView;
    public TextView cartCountView;
    public TextView tagsView;
    public TextView labelOne;
    public TextView labelTwo;
    public TextView returnView;
    public TextView codView;
    public TextView marketView;
    public TextView specialityView;
    public TextView writeReviewView;
    public ImageView shareImage;
    public ImageView expandButton;
    public ImageView wishButton;
    public ImageView cartImage;
    public ImageView backImage;
    public ImageView shopImage;
    public SheetBinding helper;
    public AlertDialog alertDialog;
    public WebView descriptionWeb;
    /**
     * Built again on every addToCart call that gets past the duplicate check; the sheet fields
     * below stay null until then.
     */
    public androidx.appcompat.app.AlertDialog sheetDialog;
    public TextView sheetMinusView;
    public TextView sheetPlusView;
    public TextView sheetQuantityView;
    public TextView sheetTotalView;
    public TextView sheetSizeView;
    public TextView sheetColorView;
    public TextView sheetRankView;
    public RelativeLayout confirmButton;
    public RecyclerView sheetSizeRecycler;
    public RecyclerView sheetColorRecycler;
    public LinearLayout sheetSizeLayout;
    public LinearLayout sheetColorLayout;
    public LinearLayout sheetRankLayout;
    /**
     * bindReviews appends to it and onResume clears it, so each load starts from an empty list.
     */
    public ArrayList reviewList;
    /**
     * bindQuantities replaces it with a new list on each call instead of clearing it.
     */
    public ArrayList quantityList;
    public ArrayList sizeNames;
    public ArrayList wishlistItems;
    public ArrayList relatedList;
    public ArrayList rankItems;
    public ArrayList colorItems;
    public ArrayList sizeSelections;
    public ArrayList colorSelections;
    public ArrayList sizeIds;
    public ArrayList sizeStocks;
    public ArrayList extraList;
    public ArrayList sliderImages;
    public ArrayList relatedItems;
    public String categoryId = "";
    public String subcategoryId = "";
    public String expressDelivery = "";
    public String marketId = "";
    /**
     * When this is "0", addToCart passes the option checks and then does nothing; it starts as
     * "1".
     */
    public String purchaseFlag = "1";
    /**
     * Copied into the cart map under "delivery".
     */
    public final String deliveryCharge = "0";
    /**
     * Set back to "0" on every resume and stored in the cart map as "quant_id".
     */
    public String quantityId = "0";
    public final String deliveryChargeDefault = "0";
    /**
     * The raw retail_price text, which bindQuantities uses as the mrp of every quantity tier.
     */
    public String retailPriceText = "";
    /**
     * When this is not blank, bindSliderImages adds it as the last slide.
     */
    public String extraImageUrl = "";
    /**
     * These are final lists that are cleared and never replaced, so AppState and the adapters that
     * receive them keep pointing at the same objects.
     */
    public final ArrayList colorList = new ArrayList<>();
    public final ArrayList sizeList = new ArrayList<>();
    public final ArrayList rankList = new ArrayList<>();
    public String storePincode;
    public String productType = "";
    public String token = "";
    public int selectedQuantity = 0;
    public ArrayList quantityItems = null;
    public Item reviewHolder = null;
    /**
     * Starts at 1; addToCart multiplies it by retailPrice to get the sheet total.
     */
    public int unitCount = 1;
    public double totalPrice = 0.0;
    public String codFlag = "";
    public String productName = "";
    public final ArrayList variantList = new ArrayList<>();

    /**
     * Copies the product's ids and flags into the activity and shows its name, prices, COD and
     * return text, tags, description, speciality and market, then opens the details section and
     * wires the expand and wish buttons. Any key read before the try block that is missing throws
     * JSONException out of the method, while a missing key inside the try only skips the rest of
     * that block.
     */
    public static void bindProduct(ProductDetailsActivity prodActivity, JSONObject data) throws JSONException {

        prodActivity.productId = data.getString("product_id");
        prodActivity.categoryId = data.getString("category_id");
        prodActivity.subcategoryId = data.getString("subcategory_id");
        prodActivity.expressDelivery=data.getString("express_delivery");
        // A value other than "yes" or "no" leaves the express layout's visibility as it was.
        if(data.getString("express_delivery").equalsIgnoreCase("no")){
            prodActivity.expressLayout.setVisibility(View.GONE);
        }else if(data.getString("express_delivery").equalsIgnoreCase("yes")){
            prodActivity.expressLayout.setVisibility(View.VISIBLE);
        }prodActivity.sellerId = data.getString("seller_id");

        // The check ignores case; any type other than PHYSICAL, for example DIGITAL, becomes "V".
        if(data.getString("product_type").equalsIgnoreCase("PHYSICAL")){
            prodActivity.productType="P";
        }else{
            prodActivity.productType="V";
        }

        prodActivity.productName = data.getString("product_name");
        prodActivity.nameView.setText(data.getString("product_name"));
        prodActivity.titleView.setSelected(true);
        prodActivity.titleView.setText(data.getString("product_name"));
        retailPrice = data.getString("retail_price");

        data.getString("retail_price");
        prodActivity.retailPriceText = data.getString("retail_price");
        mrpValue = data.getString("mrp");

        // Prices are compared as strings. For example, retail "0" with mrp "500" shows 500, hides
        // the MRP and sets retailPrice to "500"; retail "450" with mrp "500" shows 450, strikes
        // out 500 and shows "10% off".
        if (data.getString("retail_price").equals("0") || data.getString("retail_price").equals(data.getString("mrp"))) {
            priceView.setText(data.getString("mrp"));
            retailPrice = data.getString("mrp");
            prodActivity.mrpView.setVisibility(View.GONE);
        } else {
            retailPrice = data.getString("retail_price");
            priceView.setText(data.getString("retail_price"));
            prodActivity.mrpView.setText(data.getString("mrp"));
            // OR-ing the flag keeps the paint flags the view already had and adds the
            // strike-through.
            prodActivity.mrpView.setPaintFlags(prodActivity.mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            showDiscount(data.getString("retail_price"));
        }

        // The raw value goes into the cart map as "cod"; only "N", in any case, selects the first
        // text.
        prodActivity.codFlag=data.getString("cod_applicable");
        if(data.getString("cod_applicable").equalsIgnoreCase("N")){
            prodActivity.codView.setText(prodActivity.getResources().getString(2131886438));
        }else{
            prodActivity.codView.setText(prodActivity.getResources().getString(2131886193));
        }

        if(data.getString("return_applicable").equalsIgnoreCase("N")){
            prodActivity.returnView.setText(prodActivity.getResources().getString(2131886472));
        }else{
            // For example, return_days "7" gives "Easy 7 - day(s) return facility available."
            prodActivity.returnView.setText("Easy "+data.getString("return_days").concat(" - day(s) return facility available."));
        }
        prodActivity.featuredImage=data.getString("featured_image");

        if(data.getString("tags").equals(null) || data.getString("tags").equals("null") ||data.getString("tags").equals(""))
        {
            prodActivity.tagsView.setVisibility(View.GONE);
        }else {

            // The split does not trim, so "red, blue" yields "#red" and "# blue", and a tags value
            // of just "," yields no words.
            final String[] words=data.getString("tags").split(",");
            String allTags="";
            SpannableStringBuilder ssb = new SpannableStringBuilder(allTags);

            // each tag becomes a clickable "#tag" span
            for (int i = 0; i < words.length; i++) {
                int start = ssb.length();
                ssb.append("#".concat(words[i]));
                String value=words[i];
                // The span covers only the "#word" text, not the spaces appended after it, so each
                // tag is tapped on its own.
                ssb.setSpan(new TagLinkSpan(prodActivity, value,1), start, ssb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append("    ");
            }

            // Java's split drops trailing empty strings, so an input made only of commas gives a
            // length of zero here and the view stays hidden.
            if(words.length>0){
                prodActivity.tagsView.setVisibility(View.VISIBLE);
            }else{
                prodActivity.tagsView.setVisibility(View.GONE);
            }
            prodActivity.tagsView.setClickable(true);
            // ClickableSpan taps only reach the spans when the view has a LinkMovementMethod.
            prodActivity.tagsView.setMovementMethod(LinkMovementMethod.getInstance());
            prodActivity.tagsView.setText(ssb);
        }

        try {

            // When the description is empty, only the label text changes, and descriptionView
            // keeps whatever text it had before.
            if (data.getString("description").equals(null) || data.getString("description").equals("null") || data.getString("description").equals("")) {
                prodActivity.descriptionLabel.setText(prodActivity.getResources().getString(2131886440));
            } else {
                descriptionHtml = data.getString("description");
                // From API 24 the two-argument fromHtml with legacy mode is used; older devices
                // use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionView.setText(Html.fromHtml(descriptionHtml, Html.FROM_HTML_MODE_LEGACY));

                }
                else
                {
                    descriptionView.setText(Html.fromHtml(descriptionHtml));
                }
            }

            // The speciality row is hidden for an empty value, the text "null", or "0" after
            // trimming.
            if ((data.getString("product_speciality").equals(null) || data.getString("product_speciality").equals("null")) || ((data.getString("product_speciality").equals("")) || (data.getString("product_speciality").trim().equals("0")))) {
                prodActivity.specialityLayout.setVisibility(View.GONE);
            } else {
                SpannableString ss = new SpannableString("Product Speciality : " + data.getString("product_speciality"));
                // 21 is the length of "Product Speciality : ", so only the speciality value after
                // it is coloured.
                ss.setSpan(new ForegroundColorSpan(prodActivity.getResources().getColor(2131099807)), 21, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                prodActivity.specialityView.setText(ss);
            }
            // marketId stays at its default "" unless the market id is nonzero and the market name
            // is usable.
            if ((data.getString("market_id").equals("0"))) {
                prodActivity.marketLayout.setVisibility(View.GONE);
            } else {
                if (!((data.getString("market_name").equals(null) || data.getString("market_name").equals("null")) || ((data.getString("market_name").equals("")) || (data.getString("market_name").equals("0"))))) {
                    SpannableString ss = new SpannableString("This Product belongs to : " + data.getString("market_name"));
                    // 26 is the length of "This Product belongs to : ", so only the market name is
                    // coloured.
                    ss.setSpan(new ForegroundColorSpan(prodActivity.getResources().getColor(2131099807)), 26, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    prodActivity.marketView.setText(ss);
                    prodActivity.marketId = data.getString("market_id");
                } else {
                    prodActivity.marketLayout.setVisibility(View.GONE);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Whichever branch runs, the details layout ends up visible, with an AutoTransition that
        // animates the change.
        if (prodActivity.detailsLayout.getVisibility() == View.GONE) {
            TransitionManager.beginDelayedTransition(prodActivity.detailsLayout, new AutoTransition());
            prodActivity.detailsLayout.setVisibility(View.VISIBLE);
            prodActivity.expandButton.setImageResource(2131231324);
        } else {
            TransitionManager.beginDelayedTransition(prodActivity.detailsLayout, new AutoTransition());
            prodActivity.detailsLayout.setVisibility(View.VISIBLE);
            prodActivity.expandButton.setImageResource(2131231324);
        }
        // This image is set last, so it overrides the one set in either branch above.
        prodActivity.expandButton.setImageResource(2131231323);
        prodActivity.expandButton.setOnClickListener(new ActionClickListener(2));

        prodActivity.wishButton.setImageResource(2131231323);
        // The wish button's listener gets the whole product JSON object, not just the id.
        prodActivity.wishButton.setOnClickListener(new MultiActionClickListener(prodActivity, 3, data));
    }

    /**
     * Appends one slide for each URL string in the array, plus the extra image when there is one,
     * then attaches a new adapter and restarts auto-cycling. It appends instead of replacing, so
     * it relies on onResume having cleared sliderItems.
     */
    public static void bindSliderImages(ProductDetailsActivity prodActivity, JSONArray data) throws JSONException {
        for (int i = 0; i < data.length(); i ++) {
            VideoItem item = new VideoItem();
            item.url = data.getString(i);
            sliderItems.add(item);
        }
        // Blank or "null" means there is no extra media, so the media button is hidden and no
        // slide is added.
        if(prodActivity.extraImageUrl.toString().trim().equals(null) || prodActivity.extraImageUrl.toString().trim().equals("null")||prodActivity.extraImageUrl.toString().trim().equals("")){
            prodActivity.mediaButton.setVisibility(View.GONE);
        }else{
            VideoItem itemOne = new VideoItem();
            itemOne.url = prodActivity.extraImageUrl;
            sliderItems.add(itemOne);
            prodActivity.mediaButton.setVisibility(View.VISIBLE);
        }
        YouTubeSliderAdapter youTubeSliderAdapter = new YouTubeSliderAdapter(prodActivity, sliderItems);
        imageSlider.setSliderAdapter(youTubeSliderAdapter);
        imageSlider.setSliderTransformAnimation(b_2.SIMPLETRANSFORMATION);
        imageSlider.setAutoCycleDirection(2);

        // Each slide stays for 4 seconds before the slider moves on.
        imageSlider.setScrollTimeInSec(4);
        // restart the slider's auto cycle
        SliderView slider = imageSlider;
        Handler handler = slider.c;
        handler.removeCallbacks(slider);
        handler.postDelayed(slider, slider.g);
    }

    /**
     * Shows the seller's name, follower count and product count, then requests the seller's
     * details. seller_id is parsed with Integer.parseInt, so a non-numeric id throws
     * NumberFormatException, which is not a JSONException.
     */
    public static void bindSeller(ProductDetailsActivity prodActivity, JSONObject data)throws JSONException {
        if (!data.getString("own_delivery").equalsIgnoreCase("0")) {
            data.getString("own_delivery").equalsIgnoreCase("1");
        }
        // The seller id is kept as the store name view's id and read back on the next line. For
        // example, "42" becomes view id 42, and loadSeller then receives "42".
        prodActivity.storeNameView.setId(Integer.parseInt(data.getString("seller_id")));
        prodActivity.storeNameView.setText(data.getString("store_name"));
        prodActivity.followersView.setText("Followers: " + data.getString("follow"));
        prodActivity.productCountView.setText("Products: " + data.getString("totalProducts"));
        // The URL is a fixed base address followed by AppConfig.shopUrl; loadSeller then adds the
        // seller id and token as query parameters.
        prodActivity.loadSeller("https://shop.example/app/" + AppConfig.shopUrl, String.valueOf(prodActivity.storeNameView.getId()));
    }

    /**
     * Appends one Item per review to reviewList, keeping the customer name, rating and review
     * text. added_date and rev_title are read and then dropped, so a review without either key
     * still ends the loop with JSONException.
     */
    public static void bindReviews(ProductDetailsActivity cat, JSONArray data)throws JSONException {
        for (int j = 0; j < data.length(); j++) {

            JSONObject reviewResponse = data.getJSONObject(j);

            // A new local object is made for each review; the field with the same name is not
            // touched.
            Item reviewHolder = new Item();

            reviewHolder.customerName = reviewResponse.getString("cus_name");
            reviewResponse.getString("added_date");
            reviewHolder.rating = reviewResponse.getString("rating");
            reviewHolder.review = reviewResponse.getString("review");
            reviewResponse.getString("rev_title");
            cat.reviewList.add(reviewHolder);
        }
    }

    /**
     * Builds one ProductItem per quantity tier and shows the list in a one-column grid. Any
     * exception, such as a non-numeric quantity, is caught and printed; the tiers read so far stay
     * in quantityList, but the layout visibility and the adapter are not set.
     */
    public static void bindQuantities(ProductDetailsActivity cat, JSONArray data){
        try {
            cat.quantityList = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject q_response = data.getJSONObject(i);
                ProductItem quantityItem = new ProductItem();
                // The quantity text is stored both as the buy quantity and as the unit count.
                quantityItem.buyQuantity = quantityItem.unitCount = q_response.getString("quantity");
                quantityItem.mrp = cat.retailPriceText;
                quantityItem.price = q_response.getString("quantity_price");
                // Gives the price per unit as a double string. For example, quantity "3" and
                // quantity_price "270" give "90.0". A quantity of "0" divides by zero in double
                // arithmetic and gives Infinity or NaN, which throws nothing.
                quantityItem.retailPrice = String.valueOf(Double.parseDouble(q_response.getString("quantity_price"))/Double.parseDouble(q_response.getString("quantity")));
                cat.quantityList.add(quantityItem);
            }
            if (cat.quantityList.size() > 0) {
                cat.quantityLayout.setVisibility(View.VISIBLE);
            } else {
                cat.quantityLayout.setVisibility(View.GONE);
            }

            GridLayoutManager quantityManager = new GridLayoutManager(cat.getApplicationContext(), 1);
            cat.quantityRecycler.setLayoutManager(quantityManager);
            cat.quantityRecycler.setAdapter(new DealAdapter(cat, cat.quantityList, new RatingSummaryListener(cat), 1));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills relatedItems from the array and shows them in a two-column grid; an empty array
     * instead shows the "no products" view and hides the recycler. It appends, so it depends on
     * onResume having cleared relatedItems.
     */
    public static void bindRelatedProducts(ProductDetailsActivity cat,JSONArray data)throws JSONException {
        int relatedLength = data.length();
        if (relatedLength > 0) {
            for (int j = 0; j < data.length(); j++) {
                JSONObject relatedResponse = data.getJSONObject(j);
                ProductItem relatedItem = new ProductItem();
                relatedItem.id = relatedResponse.getString("product_id");
                relatedItem.name = relatedResponse.getString("product_name");
                relatedItem.image = relatedResponse.getString("featured_image");
                relatedItem.mrp = relatedResponse.getString("mrp");
                relatedItem.price = relatedResponse.getString("retail_price");
                relatedItem.codApplicable = relatedResponse.getString("cod_applicable");
                relatedItem.expressDelivery = relatedResponse.getString("express_delivery");
                relatedItem.productType = relatedResponse.getString("product_type");
                relatedItem.productVideo = relatedResponse.getString("product_video");
                extractYoutubeId(relatedResponse.getString("product_video"));
                // The server's wishlist flag is used only when the user is logged in (login "1");
                // otherwise every item is marked "N".
                if (AppUtils.getLogin(cat).equals("1")) {
                    relatedItem.inWishlist = relatedResponse.getString("inwishlist");
                } else {
                    relatedItem.inWishlist = "N";
                }
                cat.relatedItems.add(relatedItem);
            }

            GridLayoutManager relatedManager = new GridLayoutManager(cat.getApplicationContext(), 2);
            cat.relatedRecycler.setLayoutManager(relatedManager);
            ProductAdapter postAdapter = new ProductAdapter(cat, cat.relatedItems, 2, 3);
            cat.relatedRecycler.setAdapter(postAdapter);
        } else {
            cat.noProductsView.setVisibility(View.VISIBLE);
            cat.relatedRecycler.setVisibility(View.GONE);
        }
    }

    public static void bindColors(ProductDetailsActivity cat,JSONArray data)throws JSONException {
                    // colorCount is recounted below from the named colours only. addToCart asks
                    // for a colour whenever this is above zero.
                    cat.colorCount = data.length();
                    if (cat.colorCount == 0) {
                        cat.colorLayout.setVisibility(View.GONE);
                    } else {
                        // colorList is appended to and not cleared here; onResume is what empties
                        // it between loads.
                        for (int k = 0; k < cat.colorCount; k++) {
                            JSONObject colorData = data.getJSONObject(k);
                            String colorNames = colorData.getString("colour_name");
                            String colorId = colorData.getString("colour_id");
                            String colorCode = colorData.getString("colour_code");

                            // Each blank-named entry hides the layout and each named one shows it
                            // again; visibility is settled after the loop.
                            if (colorNames.equals("") || colorNames.equals(null) || colorNames.equals("null") || colorNames.equals("0")) {
                                cat.colorLayout.setVisibility(View.GONE);
                            } else {
                                cat.colorLayout.setVisibility(View.VISIBLE);
                                CartItem2 gridItem = new CartItem2();
                                gridItem.id = colorId;
                                gridItem.name = colorNames;
                                gridItem.color = colorCode;
                                cat.colorList.add(gridItem);
                            }
                        }
                        cat.colorCount = cat.colorList.size();
                        cat.colorLayout.setVisibility(cat.colorCount > 0 ? View.VISIBLE : View.GONE);
                        // AppState.colorItems becomes the same list object, so clearing either
                        // one, as onResume does, empties both.
                        AppState.colorItems = cat.colorList;
                        app.payment.ProductAdapter colorAdapter = new app.payment.ProductAdapter(0);
                        colorAdapter.items = new ArrayList<>();
                        new ArrayList<>();
                        colorAdapter.selectedPosition = -1;
                        colorAdapter.selectedItem = new CartItem2();
                        colorAdapter.context = cat;
                        colorAdapter.items = cat.colorList;
                        cat.colorRecycler.setAdapter(colorAdapter);
                    }
    }

    /**
     * Clears rankList first, so calling it again replaces the ranks instead of appending. Every
     * rank gets a CartItem2 with id, name, image and price, and the adapter then receives the
     * list.
     */
    public static void bindRanks(ProductDetailsActivity cat,JSONArray data)throws JSONException {
        CartItem2 gridItem;

        new ArrayList<>();
        cat.rankList.clear();

        cat.rankCount = data.length();

        if (cat.rankCount == 0) {
            cat.rankLayout.setVisibility(View.GONE);
        } else {
            cat.rankLayout.setVisibility(View.VISIBLE);
            for (int k = 0; k < cat.rankCount; k++) {
                JSONObject sizeData = data.getJSONObject(k);

                String rankName = sizeData.getString("rank_name");
                String rankId = sizeData.getString("rank_id");
                sizeData.getString("rank_price");
                String ranksPrice = sizeData.getString("rank_price");
                String rankImage = sizeData.getString("rank_image");

                gridItem = new CartItem2();
                gridItem.id = rankId;
                gridItem.name = rankName;
                gridItem.image = rankImage;
                gridItem.price = ranksPrice;
                cat.rankList.add(gridItem);
            }
            app.payment.ProductAdapter rankAdapter = new app.payment.ProductAdapter(1);
            new ArrayList<>();
            rankAdapter.selectedPosition = -1;
            rankAdapter.selectedItem = new CartItem2();
            rankAdapter.context = cat;
            rankAdapter.items = cat.rankList;
            cat.rankRecycler.setAdapter(rankAdapter);
        }
    }

    /**
     * Collects the sizes that have a usable name into sizeList and the parallel lists, then sets
     * the adapter only when at least one is left. Entries without a size_name key are skipped
     * without a change.
     */
    public static void bindSizes(ProductDetailsActivity cat,JSONArray data)throws JSONException {
                    CartItem2 gridItem;
                    sizeItems = new ArrayList<>();
                    cat.sizeCount = data.length();

                    for (int k = 0; k < cat.sizeCount; k++) {
                        JSONObject sizeData = data.getJSONObject(k);
                        if (sizeData.has("size_name")) {
                            String sizeNames = sizeData.getString("size_name");
                            String sizeId = sizeData.getString("size_id");
                            String sizeStock = sizeData.getString("stock");

                            // A blank-named entry clears the names and both selection lists
                            // gathered so far and hides the layout; sizeIds, sizeStocks and
                            // sizeList keep their entries.
                            if (sizeNames.equals("") || sizeNames.equals(null) || sizeNames.equals("null") || sizeNames.equals("0")) {
                                cat.sizeNames.clear();
                                cat.sizeSelections.clear();
                                cat.colorSelections.clear();
                                cat.sizeLayout.setVisibility(View.GONE);
                            } else {
                                cat.sizeLayout.setVisibility(View.VISIBLE);
                                cat.sizeNames.add(sizeNames);
                                cat.sizeIds.add(sizeId);
                                cat.sizeStocks.add(sizeStock);
                                cat.sizeSelections.add("");
                                cat.colorSelections.add("");

                                gridItem = new CartItem2();
                                gridItem.id = sizeId;
                                gridItem.name = sizeNames;
                                gridItem.stock = sizeStock;
                                cat.sizeList.add(gridItem);
                            }
                        }
                    }
                    // sizeCount is recounted from sizeList. For example, three entries with one
                    // blank name give 2, and addToCart then requires a chosen size.
                    cat.sizeCount =cat.sizeList.size();
                    if (cat.sizeList.size()<=0) {
                        cat.sizeLayout.setVisibility(View.GONE);
                    } else {
                        cat.sizeLayout.setVisibility(View.VISIBLE);
                        // AppState.sizeItems becomes the same list object as sizeList, so
                        // onResume's clear of either one empties both.
                        AppState.sizeItems = cat.sizeList;
                        app.payment.ProductAdapter sizeAdapter = new app.payment.ProductAdapter(cat,cat.sizeList);
                        cat.sizeRecycler.setAdapter(sizeAdapter);
                    }
    }

    /**
     * Shows a dialog that cannot be cancelled, so only its Ok button closes it; the message starts
     * on a new line below the title.
     */
    public static void showAlert(ProductDetailsActivity context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage("\n" + message);
        builder.setCancelable(false);

        builder.setPositiveButton("Ok", new DialogActionListener(3, builder));
        builder.show();
    }

    /**
     * Writes the bitmap to a time-stamped file in the cache's images folder, turns it into a
     * content URI through FileProvider and passes it to shareProduct. Any exception is swallowed,
     * so when a step fails nothing is shared and no message appears.
     */
    public static void shareBitmap(ProductDetailsActivity context, Bitmap bitmap) {
        File imagefolder = new File(context.getCacheDir(), "images");
        try {
            imagefolder.mkdirs();
            File file = new File(imagefolder, "ShopApp" + System.currentTimeMillis() + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            // getUriForFile needs a FileProvider declared with this exact authority, the package
            // name plus the suffix, and it throws otherwise, which the empty catch absorbs.
            context.shareProduct(FileProvider.getUriForFile(context, context.getPackageName() + ".com.valvaza", file));
        } catch (Exception e) {
        }
    }

    /**
     * A user who is not logged in is sent to WelcomePage and this screen finishes. A logged-in
     * user must first have picked a size, a colour and a rank wherever the product has them, in
     * that order, and the first missing one shows a toast and returns. The cart is then checked
     * for this exact combination before the summary sheet opens.
     */
    public static void addToCart(ProductDetailsActivity activity) {
        if (AppUtils.getLogin(activity).equals("1")) {

            if(activity.sizeCount>0 && AppState.sizeId.equals("")){
                Toast.makeText(activity.getApplicationContext(), "Please Select product size", Toast.LENGTH_LONG).show();
                return;
            }
            if(activity.colorCount>0 && AppState.colorId.equals("")){
                Toast.makeText(activity.getApplicationContext(), "Please Select product color", Toast.LENGTH_LONG).show();
                return;
            }
            if(activity.rankCount>0 && AppState.rankId.equals("")){
                Toast.makeText(activity.getApplicationContext(), "Please Select rank", Toast.LENGTH_LONG).show();
                return;
            }
            if (!activity.purchaseFlag.equals("0")) {

                if (activity.rankCount>0 && AppState.rankId.equals("")) {
                    AppState.rankId = "0";
                }
                // Options the product does not have get the id "0", so the cart lookup and the
                // cart map always carry a value. For example, a product with sizes but no colours
                // or ranks uses colour "0" and rank "0".
                if (activity.rankCount<=0) {
                    AppState.rankId = "0";
                }
                if (activity.sizeCount<=0) {
                    AppState.sizeId = "0";
                }
                if (activity.colorCount<=0) {
                    AppState.colorId = "0";
                }

                // A duplicate is the same product with the same size, colour and rank ids; the
                // same product with another size passes.
                if (activity.cartHelper.isNotInCart(activity.productId,AppState.sizeId,AppState.colorId,AppState.rankId)) {

                    activity.cartItem=new HashMap<>();
                    activity.cartItem.put("id", activity.productId);
                    activity.cartItem.put("name", activity.nameView.getText().toString());
                    // "price" is the displayed price text. "new_price" is the static retailPrice,
                    // which holds the MRP when retail_price is "0".
                    activity.cartItem.put("price", priceView.getText().toString());
                    activity.cartItem.put("mrp", activity.mrpView.getText().toString());
                    activity.cartItem.put("new_price", retailPrice);
                    activity.cartItem.put("image", activity.featuredImage);
                    activity.cartItem.put("quant_id", activity.quantityId);
                    // The quantity is stored as null and the unit as "1"; the sheet tracks the
                    // chosen count separately in unitCount.
                    activity.cartItem.put("quantity", null);
                    activity.cartItem.put("product_type", activity.productType);
                    activity.cartItem.put("size_id", AppState.sizeId);
                    activity.cartItem.put("size", AppState.sizeName);
                    activity.cartItem.put("rank_id", AppState.rankId);
                    activity.cartItem.put("rank", AppState.rankName);
                    activity.cartItem.put("colorid", AppState.colorId);
                    activity.cartItem.put("color", AppState.colorName);
                    activity.cartItem.put("unit", "1");
                    activity.cartItem.put("delivery", activity.deliveryCharge);
                    activity.cartItem.put("seller_id", activity.sellerId);
                    activity.cartItem.put("cod", activity.codFlag);
                    activity.cartItem.put("catid", activity.categoryId);
                    activity.cartItem.put("subcatid", activity.subcategoryId);
                    activity.cartItem.put("express", activity.expressDelivery);

                    Log.e("dslbshd ",retailPrice+"::"+priceView.getText().toString()+"::"+activity.mrpView.getText().toString());
                    // The map is published through AppState before the sheet opens, so whatever
                    // handles the sheet's buttons can read it.
                    AppState.productData=activity.cartItem;
                    try {
                        // bottom sheet that shows the selected options and the total before buying
                        activity.sheetDialog = new MaterialAlertDialogBuilder(activity).create();
                        Window window = activity.sheetDialog.getWindow();
                        // Bottom gravity places the dialog against the lower edge of the screen.
                        window.setGravity(Gravity.BOTTOM);
                        activity.sheetDialog.getWindow().setLayout(375, 350);
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                        View view = activity.getLayoutInflater().inflate(2131492893, null);
                        if (view != null) {
                            activity.sheetSizeRecycler = view.findViewById(2131297275);
                            activity.sheetColorRecycler = view.findViewById(2131297261);
                            activity.sheetMinusView = view.findViewById(2131297048);
                            activity.sheetPlusView = view.findViewById(2131297186);
                            activity.confirmButton = view.findViewById(2131297429);
                            activity.sheetQuantityView = view.findViewById(2131297224);
                            activity.sheetTotalView = view.findViewById(2131297195);
                            activity.sheetSizeLayout = view.findViewById(2131297436);
                            activity.sheetRankLayout = view.findViewById(2131297313);
                            activity.sheetColorLayout = view.findViewById(2131296584);
                            activity.sheetSizeView = view.findViewById(2131297387);
                            activity.sheetColorView = view.findViewById(2131296589);
                            activity.sheetRankView = view.findViewById(2131297242);

                            LinearLayoutManager sheetSizeRecyclerManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                            LinearLayoutManager sheetColorRecyclerManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                            activity.sheetSizeRecycler.setLayoutManager(sheetSizeRecyclerManager);
                            activity.sheetColorRecycler.setLayoutManager(sheetColorRecyclerManager);

                            // Each row in the sheet is hidden when the matching AppState name is
                            // empty, so only options that were actually chosen are listed.
                            if(AppState.rankName.equals("")){
                                activity.sheetRankLayout.setVisibility(View.GONE);
                            }else{
                                activity.sheetRankLayout.setVisibility(View.VISIBLE);
                            }

                            if (AppState.colorName.equals("")) {
                                activity.sheetColorLayout.setVisibility(View.GONE);
                            } else {
                                activity.sheetColorLayout.setVisibility(View.VISIBLE);
                            }

                            if (AppState.sizeName.equals("")) {
                                activity.sheetSizeLayout.setVisibility(View.GONE);
                            } else {
                                activity.sheetSizeLayout.setVisibility(View.VISIBLE);
                            }

                            activity.sheetRankView.setText("Selected Rank : "+AppState.rankName);
                            activity.sheetSizeView.setText("Selected Size : " + AppState.sizeName);
                            activity.sheetColorView.setText("Selected Color : " + AppState.colorName);
                            activity.sheetQuantityView.setText(String.valueOf(activity.unitCount));
                            // For example, unitCount 1 with retailPrice "450" gives 450.0, and
                            // unitCount 3 gives 1350.0. A non-numeric retailPrice throws
                            // NumberFormatException, which the catch below absorbs, and the sheet
                            // is not shown.
                            double total = activity.totalPrice = activity.unitCount * Double.parseDouble(retailPrice);
                            activity.sheetTotalView.setText(String.valueOf(total));
                            activity.sheetPlusView.setOnClickListener(new ProductDetailsClickListener(activity, 7));
                            activity.sheetMinusView.setOnClickListener(new ProductDetailsClickListener(activity, 8));
                            activity.confirmButton.setOnClickListener(new ProductDetailsClickListener(activity, 9));
                            // The inflated view is set before show() and is not attached to a
                            // parent, so the dialog hosts it.
                            activity.sheetDialog.setView(view);
                            activity.sheetDialog.setCancelable(true);
                            activity.sheetDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(activity, "Item already added", Toast.LENGTH_LONG).show();
                }
            }
            return;
        }
        Intent main = new Intent(activity.getApplicationContext(), WelcomePage.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(main);
        activity.finish();
    }

    //show discount for the offer price products
    public static void showDiscount(String retailPrice) {
        double originalMrp = Double.parseDouble(mrpValue);
        double newRate = Double.parseDouble(retailPrice);
        double discountValue = originalMrp - newRate;
        double percentageDiscount = discountValue / originalMrp * 100;
        int offerValue = (int) percentageDiscount;
        discountView.setVisibility(View.VISIBLE);
        discountView.setText(offerValue + "% off");
    }

    /**
     * Returns the video id from a YouTube address, or null when neither pattern matches. The first
     * pattern covers the short youtu.be form and the watch, v, embed, shorts and user paths,
     * capturing everything up to &, #, ? or a newline. matches() needs the whole string to fit, so
     * that pattern accepts only addresses that end right after the id. Matching ignores case, and
     * a null url throws NullPointerException from the matcher call.
     */
    public static String extractYoutubeId(String url){
        String id = null;
        String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|shorts\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
        String pattern2 = "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch?v=)([^#&?]*).*$";

        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Pattern compiledPattern_2 = Pattern.compile(pattern2, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        Matcher matcher2 = compiledPattern_2.matcher(url);
        if (matcher.matches())
            return matcher.group(1);
        if (matcher2.matches())
            return matcher2.group(1);
        return id;
    }

    /**
     * Replaces whatever the slider showed with this one image. sliderItems is shared and static,
     * so the list that bindSliderImages filled is emptied too.
     */
    public static void showSingleImage( ProductDetailsActivity img,String imageUrl){
        sliderItems.clear();
        VideoItem singleItems = new VideoItem();
        singleItems.url = imageUrl;
        sliderItems.add(singleItems);
        YouTubeSliderAdapter youTubeSliderAdapter = new YouTubeSliderAdapter(img, sliderItems);
        imageSlider.setSliderAdapter(youTubeSliderAdapter);
        imageSlider.setSliderTransformAnimation(b_2.SIMPLETRANSFORMATION);
        imageSlider.setAutoCycleDirection(2);
        imageSlider.setScrollTimeInSec(4);
        // restart the slider's auto cycle
        SliderView slider = imageSlider;
        Handler handler = slider.c;
        handler.removeCallbacks(slider);
        handler.postDelayed(slider, slider.g);
    }

    public final void shareProduct(Uri path) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "ShopApp");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check this out " + nameView.getText().toString() + " on com.valvaza. Download app \n\nhttps://play.google.com/store/apps/details?id=com.valvaza");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, path);
        sharingIntent.setType("image/*");

        if (!TextUtils.isEmpty("" + path)) {
            startActivity(Intent.createChooser(sharingIntent, "Share Image via...."));
        }
    }

    /**
     * Sets the layout, clears the rank choice, colours the status bar, looks up every view and
     * wires the click listeners, then shows the cart badge and handles a saved pincode. It all
     * runs in one try block, so an exception such as a missing productId extra skips the rest of
     * the setup and leaves the fields that follow null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492933);
        // Only the rank is reset here; onResume resets the size and colour choices on every
        // resume.
        AppState.rankId="";
        AppState.rankName="";

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(2131100461));

        try {
            // getExtras() is null when the intent has no extras, which throws here, and the outer
            // catch then skips every later step.
            productId = getIntent().getExtras().getString("productId");

            RelativeLayout sliderLayout = findViewById(2131296945);
            imageSlider = findViewById(2131296836);
            expressLayout = findViewById(2131296746);
            nameView = findViewById(2131297600);
            TextView productDescText = findViewById(2131297602);
            TextView productInfoText = findViewById(2131297614);
            storeNameView = findViewById(2131297365);
            wishlistView = findViewById(2131297687);
            followersView = findViewById(2131296749);
            productCountView = findViewById(2131297161);
            TextView shareText = findViewById(2131297010);
            priceView = findViewById(2131297597);
            mrpView = findViewById(2131297590);
            discountView = findViewById(2131296669);
            descriptionView = findViewById(2131297566);
            noProductsView = findViewById(2131297485);
            TextView sellerText = findViewById(2131297606);
            shopImage = findViewById(2131297366);
            shareImage = findViewById(2131297368);
            expandButton = findViewById(2131296912);
            wishButton = findViewById(2131296915);
            ImageView extraImage = findViewById(2131296916);
            pincodeInput = findViewById(2131296716);
            colorLayout = findViewById(2131297361);
            LinearLayout reviewLayout = findViewById(2131296929);
            colorRecycler = findViewById(2131297261);
            sizeRecycler = findViewById(2131297275);
            extraRecycler = findViewById(2131297272);
            relatedRecycler = findViewById(2131297259);
            rankRecycler = findViewById(2131297271);
            addCartButton = findViewById(2131296473);
            buyButton = findViewById(2131296484);
            Spinner deliverySpinner = findViewById(2131297400);
            loadingBar = findViewById(2131297202);
            bottomLayout = findViewById(2131297204);
            detailsLayout = findViewById(2131296976);
            extraLayout = findViewById(2131296977);
            descriptionLabel = findViewById(2131297581);
            sectionLayout = findViewById(2131296978);
            titleView = findViewById(2131296806);
            sizeLayout = findViewById(2131296952);
            cartImage = findViewById(2131296848);
            backImage = findViewById(2131296842);
            cartCountView = findViewById(2131296534);
            cartFrame = findViewById(2131296532);
            labelOne = findViewById(2131297578);
            labelTwo = findViewById(2131297579);
            LinearLayout codLayout = findViewById(2131296580);
            codView = findViewById(2131296582);
            returnView = findViewById(2131297293);
            marketView = findViewById(2131297011);
            marketLayout = findViewById(2131296962);
            specialityLayout = findViewById(2131296966);
            specialityView = findViewById(2131297397);
            writeReviewView = findViewById(2131297188);
            rankLayout = findViewById(2131296947);
            CardView ratingCard = findViewById(2131296535);
            ratingLabel = findViewById(2131297246);
            ratingBar = findViewById(2131297247);
            reviewLabel = findViewById(2131297244);
            seekBarOne = findViewById(2131297360);
            starOneLabel = findViewById(2131296786);
            seekBarTwo = findViewById(2131297359);
            starTwoLabel = findViewById(2131296777);
            seekBarThree = findViewById(2131297358);
            seekBarFour = findViewById(2131297357);
            seekBarFive = findViewById(2131297356);
            starThreeLabel = findViewById(2131297520);
            starFourLabel = findViewById(2131297659);
            starFiveLabel = findViewById(2131297125);
            ratingCountLabel = findViewById(2131297245);
            detailsLinkView = findViewById(2131297132);
            quantityLayout = findViewById(2131297130);
            quantityRecycler = findViewById(2131297280);
            mediaButton = findViewById(2131297727);
            tagsView = findViewById(2131296639);

            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            Linkify.addLinks(descriptionView, Linkify.ALL);

            writeReviewView.setOnClickListener(new ProductDetailsClickListener(this, 10));
            detailsLinkView.setOnClickListener(new ProductDetailsClickListener(this, 11));
            mediaButton.setOnClickListener(new ProductDetailsClickListener(this, 12));
            ratingCountLabel.setOnClickListener(new ProductDetailsClickListener(this, 13));
            wishlistView.setOnClickListener(new ProductDetailsClickListener(this, 14));

            colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            sizeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rankRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            // The lists are created here, and onResume only clears them when they are not null,
            // which matters if this block stopped earlier.
            sliderItems = new ArrayList<>();
            reviewList = new ArrayList<>();
            relatedList = new ArrayList<>();
            rankItems = new ArrayList<>();
            colorItems = new ArrayList<>();
            sizeNames = new ArrayList<>();
            wishlistItems = new ArrayList<>();
            relatedItems = new ArrayList<>();
            sizeIds = new ArrayList<>();
            sliderImages = new ArrayList<>();
            extraList = new ArrayList<>();
            sizeSelections = new ArrayList<>();
            colorSelections = new ArrayList<>();
            sizeStocks = new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            token = AppUtils.getToken(this);
            cartHelper = new CartDbHelper(this, 0);
            new CartDbHelper(this, 2);

            storeNameView.setOnClickListener(new ProductDetailsClickListener(this, 15));
            marketView.setOnClickListener(new ProductDetailsClickListener(this, 16));

            //For cart count
            cartImage.setVisibility(View.VISIBLE);
            // The badge shows only for a positive count, so an empty cart hides it instead of
            // showing 0.
            int cart_item_count = cartHelper.getCartCount();
            if (cart_item_count > 0) {
                cartCountView.setVisibility(View.VISIBLE);
                cartCountView.setText(String.valueOf(cart_item_count));
            } else {
                cartCountView.setVisibility(View.GONE);
            }

            cartFrame.setOnClickListener(new ProductDetailsClickListener(this, 0));
            cartImage.setOnClickListener(new ProductDetailsClickListener(this, 1));
            backImage.setOnClickListener(new ProductDetailsClickListener(this, 2));
            addCartButton.setOnClickListener(new ProductDetailsClickListener(this, 3));
            shareImage.setOnClickListener(new ProductDetailsClickListener(this, 4));
            buyButton.setOnClickListener(new ProductDetailsClickListener(this, 5));

            // a saved pincode triggers an availability check right away
            AppUtils.preferences = getApplicationContext().getSharedPreferences("eMariners", Context.MODE_PRIVATE);
            // With a saved pincode, the field is filled and loadProduct runs at once behind a
            // progress dialog that cannot be cancelled. Without one, a six-character pincode from
            // AppState only fills the field.
            if (!AppUtils.preferences.getString("pincode", "").isEmpty()) {
                AppUtils.preferences = getSharedPreferences("eMariners", Context.MODE_PRIVATE);
                pincodeInput.setText(AppUtils.preferences.getString("pincode", ""));

                pincode = pincodeInput.getText().toString();
                if (AppUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Checking availability.....");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus() can be null during onCreate; the local catch keeps
                        // that from skipping the request below.
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    String baseUrl = AppConfig.apiUrl;
                    loadProduct();

                } else {
                    // With no network the saved pincode is not used, and pincode is set back to
                    // empty.
                    pincode = "";
                    Toast.makeText(this,
                            "No Network!", Toast.LENGTH_LONG).show();
                }
            }else if (AppState.pincode.length()==6 ){
                pincodeInput.setText(AppState.pincode);
            }
            // The watcher is added after the field is filled by code, so those earlier setText
            // calls do not trigger it.
            pincodeInput.addTextChangedListener(new TextChangeWatcher(8, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the static views back at this screen, clears the AppState size and colour choices and
     * every option list, then requests the product again. Because of the clearing, the bind
     * methods that fill these lists start from empty lists on each resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The shared views point at this screen's own again: a product page opened on top took them over.
        imageSlider = findViewById(2131296836);
        priceView = findViewById(2131297597);
        discountView = findViewById(2131296669);
        descriptionView = findViewById(2131297566);

        AppState.colorId = "";
        AppState.sizeId = "";
        AppState.sizeName = "";
        AppState.colorName = "";

        if (sliderItems != null) {
            sliderItems.clear();
        }
        if (reviewList != null) {
            reviewList.clear();
        }
        if (relatedList != null) {
            relatedList.clear();
        }
        if (rankItems != null) {
            rankItems.clear();
        }
        if (colorItems != null) {
            colorItems.clear();
        }
        if (sizeSelections != null) {
            sizeSelections.clear();
        }
        if (colorSelections != null) {
            colorSelections.clear();
        }
        if (sizeNames != null) {
            sizeNames.clear();
        }
        if (wishlistItems != null) {
            wishlistItems.clear();
        }
        if (extraList != null) {
            extraList.clear();
        }
        if (relatedItems != null) {
            relatedItems.clear();
        }
        if (sizeIds != null) {
            sizeIds.clear();
        }
        if (sliderImages != null) {
            sliderImages.clear();
        }
        if (AppState.colorItems != null) {
            AppState.colorItems.clear();
        }
        if (AppState.sizeItems != null) {
            AppState.sizeItems.clear();
        }
        if (colorList != null) {
            colorList.clear();
        }
        if (sizeList != null) {
            sizeList.clear();
        }
        quantityId = "0";
        if (AppUtils.isNetworkAvailable(this)) {
            // The loading bar is shown and the bottom bar hidden while the request is in flight.
            loadingBar.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            String baseUrl = AppConfig.apiUrl;
            Request mainRequest = new ProductDetailsRequest(this,
                    new ProductDetailsResponseListener(this),
                    new CityErrorHandler(25));
            RequestQueue requestmainQueue = RequestQueueProvider.getRequestQueue(this);

            // DefaultRetryPolicy takes the timeout in milliseconds, here 60000, then the retry
            // count, here 0, so one slow or failed attempt is final.
            mainRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestmainQueue.add(mainRequest);
            return;
        }
        // With no network the bottom bar keeps its current visibility and only the loading bar is
        // hidden.
        loadingBar.setVisibility(View.GONE);
        Toast.makeText(this,
                "No Network!", Toast.LENGTH_LONG).show();
    }

    /**
     * onStart runs before onResume, so the badge is refreshed after returning from another screen
     * that may have changed the cart.
     */
    @Override
    public final void onStart() {
        super.onStart();
        cartHelper = new CartDbHelper(this, 0);
        int cart_item_count = cartHelper.getCartCount();
        if (cart_item_count > 0) {
            cartCountView.setVisibility(View.VISIBLE);
            cartCountView.setText(String.valueOf(cart_item_count));
            return;
        }
        cartCountView.setVisibility(View.GONE);
    }

    /**
     * Sends the pincode-triggered product request with ProductDetailsResponseListener2 in mode 0
     * and ProductDetailsResponseListener as its other handler. The same 60-second, no-retry policy
     * applies, and because it is called from onCreate it joins the queue before the request
     * onResume sends.
     */
    public final void loadProduct() {
        Request request = new ProductDetailsRequest(this, new ProductDetailsResponseListener2(this, 0), new ProductDetailsResponseListener(this));

        RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Requests the seller's details with seller_id and the current token appended as query
     * parameters. The reply goes to ProductDetailsResponseListener2 in mode 1, and the store id is
     * passed to ParamStringRequest separately as well.
     */
    public final void loadSeller(String url, String storeId) {
        Request request = new ParamStringRequest(this, url + "?seller_id=" + storeId + "&token=" + AppUtils.getToken(getApplicationContext()),
                new ProductDetailsResponseListener2(this, 1), new CityErrorHandler(25), storeId, 0);

        RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
