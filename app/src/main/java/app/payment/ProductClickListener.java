/*
 * Handles clicks on rows of several different adapters. The type given at construction picks the
 * behaviour, and each branch casts adapter and holder to the classes that behaviour expects, so
 * the creator must pair them correctly. Types 0, 7 and the default change the selection in an
 * app.payment.ProductAdapter and write ids and names into AppState; 7 and the default also set
 * texts in static views of ProductDetailsActivity. Types 1, 5 and 6 post a product's fields to
 * AppConfig.apiUrl through Volley, type 2 expands a downline level, type 3 opens or downloads an
 * order PDF, and type 4 expands an option's description.
 */
package app.payment;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.valvaza.R;
import com.valvaza.activity.Web_View;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.CityErrorHandler;
import adapter.OrderHolder;
import adapter.PdfDownloadReceiver;
import adapter.ProductCardHolder;
import adapter.ProductLayoutHolder;
import adapter.ProductSimpleHolder;
import adapter.RadioItemHolder;
import adapter.RecordAdapter;
import adapter.SellerHolder;
import adapter.TitleRowHolder;
import adapter.TitleRowHolder2;
import app.callback3.ApiRequest;
import app.checkout.MultiTypeAdapter;
import app.checkout.OptionsAdapter;
import app.eventstore.SuccessListener;
import app.util.AppState;
import app.config.AppConfig;
import app.cart.db.CartDbHelper;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;
import model.Category2;
import model.DownlineItem;
import model.Option;
import model.OrderItem;
import model.ProductItem;
import app.network.RequestQueueProvider;
import androidx.recyclerview.widget.RecyclerView;
import text.HtmlUtils;
import app.ui.ViewUtils;

public final class ProductClickListener implements View.OnClickListener {
    // selects which of the click behaviours below applies
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;


    /**
     * Takes position before holder. The constructor below takes the same values in the other
     * order, and both set identical fields.
     */
    public ProductClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public ProductClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Handles type 7 clicks on title chips. It copies the item's price into the price view,
     * retailPrice and showDiscount, shows the item's image, and records its id and name in
     * AppState.rankId and rankName. It then moves the highlight, which needs holder to be a
     * TitleRowHolder. productAdapter.context must be a ProductDetailsActivity for the image call's
     * cast.
     */
    private void selectItem(View v) {
        ProductAdapter productAdapter = (ProductAdapter) adapter;
        try {
// Fading effect of view when we clicked
            Animation fadeIn = new AlphaAnimation(1.0f, 0.2f);
            v.startAnimation(fadeIn);

            ProductDetailsActivity.priceView.setText(productAdapter.items.get(position).price);

            ProductDetailsActivity.retailPrice = productAdapter.items.get(position).price;

            ProductDetailsActivity.showDiscount(productAdapter.items.get(position).price);
            ProductDetailsActivity.showSingleImage((ProductDetailsActivity) productAdapter.context, productAdapter.items.get(position).image);


            AppState.rankId = productAdapter.items.get(position).id;
            AppState.rankName = productAdapter.items.get(position).name;

// remove and update selection if already some item was selected
            if (productAdapter.selectedPosition != position && productAdapter.selectedPosition >= 0) {

                // Removing and then adding at the same index keeps the list size and every index
                // unchanged, while RecyclerView rebinds the old row with its plain background.
                // Example: row 2 is selected and row 4 is clicked; the item at 2 is removed and
                // selectedItem is put back at 2, so position 4 still names the clicked item. The
                // >= 0 test skips this when nothing is selected (-1), and the != test skips it
                // when the same row is clicked again.
                productAdapter.items.remove(productAdapter.selectedPosition);
                adapter.notifyItemRemoved(productAdapter.selectedPosition);

                productAdapter.items.add(productAdapter.selectedPosition, productAdapter.selectedItem);
                adapter.notifyItemInserted(productAdapter.selectedPosition);
            }

            ((TitleRowHolder) holder).titleText.setBackgroundResource(R.drawable.cart_selected_bg_active);
// update selected item and position
            productAdapter.selectedItem = productAdapter.items.get(position);
            productAdapter.selectedPosition = position;

        } catch (Exception e) {
            // Any failure, such as a bad index or cast, is printed and the remaining steps are
            // skipped.
            e.printStackTrace();
        }

    }


    @Override
    public final void onClick(View v) {
        switch (type) {

            // Colour swatch click from style 0 of app.payment.ProductAdapter. It records the
            // colour in AppState, restores the previously selected swatch, then redraws this one.
            case 0: {
                ProductViewHolder viewHolder = (ProductViewHolder) holder;
                ProductAdapter productAdapter = (ProductAdapter) adapter;
                try {
                    AppState.colorId = productAdapter.items.get(position).id;
                    AppState.colorName = productAdapter.items.get(position).name;

// remove and update selection if already some item was selected
                    if (productAdapter.selectedPosition != position && productAdapter.selectedPosition >= 0) {

                        productAdapter.items.remove(productAdapter.selectedPosition);
                        adapter.notifyItemRemoved(productAdapter.selectedPosition);

                        productAdapter.items.add(productAdapter.selectedPosition, productAdapter.selectedItem);
                        adapter.notifyItemInserted(productAdapter.selectedPosition);
                    }

                    // The clicked swatch switches to the circle_bg background with the tshirt
                    // image on top, tinted with the item's colour and given the same corner radii
                    // as in binding. getDrawable needs context to be a ProductDetailsActivity.
                    viewHolder.image.setBackgroundResource(R.drawable.circle_bg);
                    viewHolder.image.setImageDrawable(((ProductDetailsActivity) productAdapter.context).getDrawable(R.drawable.tshirt));
                    GradientDrawable bgShape = (GradientDrawable) viewHolder.image.getBackground().getCurrent();
                    bgShape.setColor(Color.parseColor(productAdapter.items.get(position).color));
//float topLeft, float topRight, float bottomRight, float bottomLeft
                    bgShape.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});

// update selected item and position
                    productAdapter.selectedItem = productAdapter.items.get(position);
                    productAdapter.selectedPosition = position;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Sends the product's id, name, price, mrp and image as a request with code 9. The
            // adapter must be an adapter.ProductAdapter whose items are ProductItem. A
            // SuccessListener built with the layout holder and 5 handles the reply, and
            // CityErrorHandler(1) handles errors.
            case 1: {
                String url = AppConfig.apiUrl;
                adapter.ProductAdapter productListAdapter = (adapter.ProductAdapter) adapter;
                HashMap<String, String> masterData = new HashMap<>();
                masterData.put("id", ((ProductItem) productListAdapter.items.get(position)).id);
                masterData.put("name", ((ProductItem) productListAdapter.items.get(position)).name);
                masterData.put("price", ((ProductItem) productListAdapter.items.get(position)).price);
                masterData.put("mrp", ((ProductItem) productListAdapter.items.get(position)).mrp);
                masterData.put("image", ((ProductItem) productListAdapter.items.get(position)).image);

                ProductLayoutHolder layoutHolder = (ProductLayoutHolder) holder;

                ApiRequest serverTask = new ApiRequest(productListAdapter, url,
                        new SuccessListener(productListAdapter, layoutHolder, 5, false),
                        new CityErrorHandler(1),

                        masterData, 9);

                RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(productListAdapter.context);
                // 60 seconds converts to 60000 ms; with 0 retries the request is sent once and
                // gives up after that timeout.
                int socketTimeout = (int) TimeUnit.SECONDS.toMillis(60);
                serverTask.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(serverTask);
                break;
            }

            case 2: {
                // Expands or collapses a downline level. Opening rebuilds the nested list only
                // when the level's count equals its number of members; otherwise the sub list
                // keeps whatever adapter it already had.
                SellerHolder sellerHolder = (SellerHolder) holder;
                // Only GONE counts as collapsed; any other visibility takes the collapse branch.
                if (sellerHolder.container.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sellerHolder.container, new AutoTransition());
                    sellerHolder.container.setVisibility(View.VISIBLE);

                    OptionsAdapter optionsAdapter = (OptionsAdapter) adapter;

                    // memberCount must be a decimal integer string; anything else throws
                    // NumberFormatException out of onClick, since this parse is outside the try.
                    int countItems = Integer.parseInt(((DownlineItem) optionsAdapter.items.get(position)).memberCount);
                    if (countItems == ((DownlineItem) optionsAdapter.items.get(position)).downline.length()) {
                        // The level's downline JSONArray is kept in optionsAdapter.selection.
                        // optionsAdapter.listener serves as a shared ArrayList of Category2 that
                        // is cleared before refilling.
                        optionsAdapter.selection = ((DownlineItem) optionsAdapter.items.get(position)).downline;
                        ((ArrayList) optionsAdapter.listener).clear();
                        for (int i = 0; i < ((JSONArray) optionsAdapter.selection).length(); i++) {
                            try {
                                // Each entry needs string fields "name" and "code"; an entry
                                // missing either throws JSONException, which is printed, and the
                                // loop moves to the next entry.
                                JSONObject subItemsJsonObject = ((JSONArray) optionsAdapter.selection).getJSONObject(i);
                                String nameCategory = subItemsJsonObject.getString("name");
                                String codeCategory = subItemsJsonObject.getString("code");
// collect the sub categories and show them in the nested list
                                Category2 category = new Category2();
                                category.name = nameCategory;
                                category.code = codeCategory;

                                ((ArrayList) optionsAdapter.listener).add(category);

                                // A new RecordAdapter holding a copy of the list so far is set on
                                // every pass, so the last pass leaves all collected categories
                                // shown; three entries set adapters of 1, 2 and 3 items. When the
                                // count and length are both 0, the list is cleared and no adapter
                                // is set.
                                RecordAdapter subListAdapter = new RecordAdapter(1);
                                subListAdapter.items = new ArrayList((ArrayList) optionsAdapter.listener);
                                sellerHolder.listView.setAdapter(subListAdapter);
                                }

                            catch ( JSONException jsonException ) {
                                jsonException.printStackTrace();
                            }
                        }
                    }
                    // The down arrow marks an open level and the right arrow a closed one.
                    sellerHolder.logoView.setImageResource(R.drawable.ic_keyboard_arrow_down_black_36dp);
                } else {
                    TransitionManager.beginDelayedTransition(sellerHolder.container, new AutoTransition());
                    sellerHolder.container.setVisibility(View.GONE);
                    sellerHolder.logoView.setImageResource(R.drawable.ic_keyboard_arrow_right_black_36dp);
                }
                break;
            }

            // Chooses by the track button text, trimmed and lowercased. Text containing "view"
            // opens the stored PDF, text containing "down" starts a download, and any other text
            // does nothing. "view" is tested first, so a label holding both words opens the
            // viewer.
            case 3: {
                OrderHolder orderHolder = (OrderHolder) holder;
                boolean isClickedOn_ViewPdf = orderHolder.trackButton.getText().toString().trim().toLowerCase().contains("view") ? true : false;

                MultiTypeAdapter orderAdapter = (MultiTypeAdapter) adapter;
                if (isClickedOn_ViewPdf) {

                    // orderAdapter.host must be a Context. The viewer gets flag "D" and the path
                    // CartDbHelper.getPdfPath returns for the order's product id and the adapter's
                    // selectedNick.
                    Intent myIntent = new Intent((Context) orderAdapter.host, Web_View.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    myIntent.putExtra("flag", "D");
                    myIntent.putExtra("url", ((CartDbHelper) orderAdapter.helper).getPdfPath(((OrderItem) orderAdapter.items.get(position)).productId, orderAdapter.selectedNick));

                    ((Context) orderAdapter.host).startActivity(myIntent);

                }

                else if (orderHolder.trackButton.getText().toString().trim().toLowerCase().contains("down")) {

                    // The remote address is a fixed base plus the order's virtualFilePath. The
                    // product id and selectedNick go to the completion receiver, and orderId goes
                    // into the file name.
                    String selectedAddress = "https://files.example/" + ((OrderItem) orderAdapter.items.get(position)).virtualFilePath;
                    String selectedAddressCode = ((OrderItem) orderAdapter.items.get(position)).productId;
                    String userId = orderAdapter.selectedNick;
                    String orderId = ((OrderItem) orderAdapter.items.get(position)).orderId;


                    Context context = (Context) orderAdapter.host;

                    // orderAdapter.extra must hold a ProgressDialog; it is made non-cancelable and
                    // shown before the download is queued.
                    ProgressDialog progressDialog = (ProgressDialog) orderAdapter.extra;
                    // Any exception in this block is printed, the dialog is dismissed and a short
                    // message is shown.
                    try {

// Show simple Progress Animation Dialog
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Downloading");
                        progressDialog.show();

                        Uri url_dl = Uri.parse(selectedAddress);
                        DownloadManager.Request request = new DownloadManager.Request(url_dl);
                        request.setTitle("Downloading");
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        Random rand = new Random(); //instance of random class
                        // nextInt(99999999) yields 0 to 99999998, which in most cases keeps
                        // repeated downloads of one order from sharing a file name.
                        int int_random = rand.nextInt(99999999);

                        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/com.valvaza";
                        File rootFile = new File(rootPath);
                        String extDir = rootFile.getAbsolutePath() + "/.file/";
                        // The file goes into a hidden ".file" folder under the app's folder on
                        // external storage, and its name also starts with a dot. For example,
                        // random 4821 and orderId "77" give ".../.file/.4821_77.pdf".
                        String fullPathWithFile = extDir + "." + String.valueOf(int_random) + "_" + orderId + ".pdf";

                        Uri fileUri = Uri.fromFile(new File(fullPathWithFile));
                        request.setDestinationUri(fileUri);

                        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                        // enqueue hands the request to the system DownloadManager, and the
                        // download continues outside this listener.
                        downloadManager.enqueue(request);

                        // A receiver is created for each download and registered on the host
                        // context for ACTION_DOWNLOAD_COMPLETE; handling the finished file is left
                        // to it.
                        BroadcastReceiver onComplete = new PdfDownloadReceiver(orderAdapter, downloadManager, fullPathWithFile,
                                selectedAddressCode, userId);

                        context.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    } catch (Exception e) {
                        // Any failure while building or queueing the request dismisses the dialog
                        // and shows "Download failed".
                        e.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            }


            // Option row click from a RecordAdapter. It flashes the row, refreshes the description
            // text from the option's packageDesc HTML, then toggles the description between shown
            // and hidden.
            case 4: {
                ViewUtils.animatePress(v, 1.0f, 0.2f);

                RadioItemHolder mapsHolder = (RadioItemHolder) holder;

                RecordAdapter recordAdapter = (RecordAdapter) adapter;
                // From API level N (24) the text goes through HtmlUtils.fromHtml; older devices
                // use the one-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mapsHolder.priceText.setText(HtmlUtils.fromHtml(((Option) recordAdapter.items.get(position)).packageDesc));
                } else {
                    mapsHolder.priceText.setText(Html.fromHtml(((Option) recordAdapter.items.get(position)).packageDesc));
                }

                if (mapsHolder.container.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(mapsHolder.container, new AutoTransition());
                    mapsHolder.container.setVisibility(View.VISIBLE);
                    mapsHolder.imageView.setImageResource(R.drawable.ic_keyboard_arrow_down_black_36dp);
                } else {
                    TransitionManager.beginDelayedTransition(mapsHolder.container, new AutoTransition());
                    mapsHolder.container.setVisibility(View.GONE);
                    mapsHolder.imageView.setImageResource(R.drawable.ic_keyboard_arrow_right_black_36dp);
                }


                break;

            }

            // Same request as type 1 for a ProductCardHolder row, with success mode 6, error
            // handler 1 and request code 12.
            case 5: {
                String url = AppConfig.apiUrl;

                adapter.ProductAdapter productListAdapter = (adapter.ProductAdapter) adapter;
                HashMap<String, String> masterData = new HashMap<>();
                masterData.put("id", ((ProductItem) productListAdapter.items.get(position)).id);
                masterData.put("name", ((ProductItem) productListAdapter.items.get(position)).name);
                masterData.put("price", ((ProductItem) productListAdapter.items.get(position)).price);
                masterData.put("mrp", ((ProductItem) productListAdapter.items.get(position)).mrp);
                masterData.put("image", ((ProductItem) productListAdapter.items.get(position)).image);

                ProductCardHolder cardHolder = (ProductCardHolder) holder;

                ApiRequest serverTask = new ApiRequest(productListAdapter, url,
                        new SuccessListener(productListAdapter, cardHolder, 6, false),
                        new CityErrorHandler(1),

                        masterData, 12);

                RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(productListAdapter.context);
                int socketTimeout = (int) TimeUnit.SECONDS.toMillis(60);
                serverTask.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(serverTask);

                break;

            }


            // Same request for a ProductSimpleHolder row, with success mode 7, error handler 2 and
            // request code 13.
            case 6: {
                String url = AppConfig.apiUrl;

                adapter.ProductAdapter productListAdapter = (adapter.ProductAdapter) adapter;
                HashMap<String, String> masterData = new HashMap<>();
                masterData.put("id", ((ProductItem) productListAdapter.items.get(position)).id);
                masterData.put("name", ((ProductItem) productListAdapter.items.get(position)).name);
                masterData.put("price", ((ProductItem) productListAdapter.items.get(position)).price);
                masterData.put("mrp", ((ProductItem) productListAdapter.items.get(position)).mrp);
                masterData.put("image", ((ProductItem) productListAdapter.items.get(position)).image);

                ProductSimpleHolder cardHolder = (ProductSimpleHolder) holder;

                ApiRequest serverTask = new ApiRequest(productListAdapter, url,
                        new SuccessListener(productListAdapter, cardHolder, 7, false),
                        new CityErrorHandler(2),

                        masterData, 13);

                RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(productListAdapter.context);
                int socketTimeout = (int) TimeUnit.SECONDS.toMillis(60);
                serverTask.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(serverTask);

                break;

            }

            // Title chip click from style 1 of app.payment.ProductAdapter.
            case 7: {
                selectItem(v);
                break;
            }

            // Size chip click (type 8) from style 2 of app.payment.ProductAdapter. An in-stock
            // size is selected and the product description is rewritten with its measurements.
            default: {

                ProductAdapter productAdapter = (ProductAdapter) adapter;

                try {
// Fading effect of view when we clicked
                    Animation fadeIn = new AlphaAnimation(1.0f, 0.2f);
                    v.startAnimation(fadeIn);

                    // stock is parsed as a double: "3" passes, "0" or "-1" shows the out-of-stock
                    // toast, and text that is not a number throws into the catch below. Because
                    // the test is negated, "NaN" also passes.
                    if (!(Double.parseDouble(productAdapter.items.get(position).stock) <= 0)) {

                        // Only an in-stock size updates AppState.sizeId and sizeName and the
                        // selection.
                        AppState.sizeId = productAdapter.items.get(position).id;
                        AppState.sizeName = productAdapter.items.get(position).name;

// remove and update selection if already some item was selected
                        if (productAdapter.selectedPosition != position && productAdapter.selectedPosition >= 0) {

                            productAdapter.items.remove(productAdapter.selectedPosition);
                            adapter.notifyItemRemoved(productAdapter.selectedPosition);

                            productAdapter.items.add(productAdapter.selectedPosition, productAdapter.selectedItem);
                            adapter.notifyItemInserted(productAdapter.selectedPosition);
                        }

                        TitleRowHolder2 cardHolder = (TitleRowHolder2) holder;
                        int width = productAdapter.items.get(position).name.toLowerCase().length();


                        if (width > 6) {
                            // A selected size chip gets the red background whatever the name
                            // length.
                            cardHolder.titleText.setBackgroundResource(R.drawable.cart_selected_bg_red);

                        } else {
                            cardHolder.titleText.setBackgroundResource(R.drawable.cart_selected_bg_red);
                        }

// update selected item and position
                        productAdapter.selectedItem = productAdapter.items.get(position);
                        productAdapter.selectedPosition = position;

                        String details = "";

                        String descriptionTitle = "";
                        // The static descriptionHtml from ProductDetailsActivity is appended after
                        // the size details.
                        descriptionTitle = ProductDetailsActivity.descriptionHtml;

                        // ProductDetailsActivity.sizeItems is read at the adapter's position, so
                        // both lists must be in the same order. The specification is appended
                        // unless it is "null", "" or "0". A map without the key returns null here,
                        // and the equals call throws into the catch, leaving the description as it
                        // was.
                        if (((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("specification").equals(null) ||
                                ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("specification").equals("null") ||
                                ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("specification").equals("") ||
                                ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("specification").equals("0")
                        ) {
                            details = details + "";
                        } else {
                            details = details + "\nSize Details : " + ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("specification");
                        }


                        // Height, length and width each follow the same rule and go on their own
                        // line when present.
                        if (!((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("height").equals(null) &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("height").equals("null") &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("height").equals("") &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("height").equals("0") &&
                                ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("height") != "0") {

                            details = details + "\nHeight : " + ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("height");
                        }
                        if (!((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("length").equals(null) &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("length").equals("null") &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("length").equals("") &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("length").equals("0") &&
                                ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("length") != "0") {

                            details = details + "\nLength : " + ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("length") ;
                        }
                        if (!((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("width").equals(null) &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("width").equals("null") &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("width").equals("") &&
                                !((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("width").equals("0") &&
                                ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("width") != "0") {

                            details = details + "\nWidth : " + ((HashMap) ProductDetailsActivity.sizeItems.get(position)).get("width");
                        }

                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Example: name "M", specification "Regular", height "70", length "0"
                            // and width "" give "Size : M\nSize Details : Regular\nHeight : 70", a
                            // blank line, then the description. The parsed HTML is joined by
                            // string concatenation, so only its plain text appears.
                            ProductDetailsActivity.descriptionView.setText("Size : "+productAdapter.items.get(position).name.concat(details).concat("\n\n")+HtmlUtils.fromHtml(descriptionTitle));
                        } else {
                            ProductDetailsActivity.descriptionView.setText("Size : "+productAdapter.items.get(position).name.concat(details).concat("\n\n")+Html.fromHtml(descriptionTitle));
                        }


                    } else {
                        // An out-of-stock size leaves AppState and the current selection
                        // untouched.
                        Toast.makeText(productAdapter.context, "Size out of stock", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Parse, cast and index failures from this branch land here and are printed.
                    e.printStackTrace();
                }
                break;
            }

        }

    }
}
