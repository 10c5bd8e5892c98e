/*
 * Handles string responses for DashboardActivity and sets the order in which the dashboard loads.
 * Mode 0 fills the banner slider, then calls loadHomeData. Mode 1 builds the sectioned home
 * product grid, then always calls fetchOffers and fetchCategories. Any other mode stores the
 * customer header in AppState and continues to loadUserDetails. Each mode treats only a
 * response.status of the string "1" as success, and the shared activity.progressDialog is
 * dismissed along the way.
 */
package app.callback3;

import com.android.volley.Response;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.activity.DashboardActivity;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.YouTubeSliderAdapter;
import app.config.AppConfig;
import app.callback4.MultiCallback;
import app.home.HomeProduct;
import app.home.HomeSection;
import app.util.AppState;
import app.util.AppUtils;
import model.VideoItem;

public final class DashboardResponseListener implements Response.Listener {
    public final int mode;
    public final DashboardActivity activity;

    public DashboardResponseListener(final DashboardActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object response) {
        final DashboardActivity activity = this.activity;
        final String s = (String) response;
        switch (mode) {
            case 0:
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                        final JSONObject jsonObject2 = jsonObject.getJSONObject("response").getJSONObject("data");
                        final JSONArray jsonArray = jsonObject2.getJSONArray("banner");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                            final String baseUrl = AppConfig.baseUrl;
                            final String url = "https://shop-backend.example/" + jsonObject3.getString("slider_path");
                            final VideoItem videoItem = new VideoItem();
                            videoItem.url = url;
                            activity.banners.add(videoItem);
                        }
                        activity.bannerSlider.setSliderAdapter(new YouTubeSliderAdapter(activity, activity.banners));
                        activity.bannerSlider.setSliderTransformAnimation(n5.b_2.SIMPLETRANSFORMATION);
                        activity.bannerSlider.setAutoCycleDirection(2);
                        activity.bannerSlider.setScrollTimeInSec(4);
                        final SliderView bannerSlider2 = activity.bannerSlider;
                        final Handler handler = bannerSlider2.c;
                        // Any pending post of the slider runnable is removed before a new delayed
                        // post is queued. Repeated responses therefore leave one pending post
                        // rather than several.
                        handler.removeCallbacks(bannerSlider2);
                        handler.postDelayed(bannerSlider2, bannerSlider2.g);
                    }
                    // loadHomeData runs even when status is not "1". It does not run when parsing
                    // threw, because the catch breaks out first.
                    DashboardActivity.loadHomeData(activity);
                    break;
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                    break;
                }
            case 1:
                try {
                    // A null or empty body skips parsing but still reaches the dialog dismissal
                    // and the finally block.
                    if (s != null && s.length() > 0) {
                        final JSONObject jsonObject4 = new JSONObject(s);
                        if (jsonObject4.getJSONObject("response").getString("status").equals("1")) {
                            final JSONObject jsonObject5 = jsonObject4.getJSONObject("response").getJSONObject("data");
                            final JSONArray jsonArray2 = jsonObject5.getJSONArray("home_category");
                            // activity.dataHolder is replaced on each successful response, so
                            // sections from an earlier response are not kept.
                            activity.dataHolder = new E5.b_2();
                            for (int j = 0; j < jsonArray2.length(); ++j) {
                                final JSONObject jsonObject6 = jsonArray2.getJSONObject(j);
                                final JSONArray jsonArray3 = jsonObject6.getJSONArray("data");
                                final ArrayList<String> list = new ArrayList<String>();
                                for (int k = 0; k < jsonArray3.length(); ++k) {
                                    final JSONObject jsonObject7 = jsonArray3.getJSONObject(k);
                                    String string;
                                    // A blank product_video becomes the text "null" so the last
                                    // packed field is never empty. String.split drops trailing
                                    // empty strings, so an empty ninth field would leave eight
                                    // parts and make split[8] throw.
                                    if (jsonObject7.getString("product_video").trim().equals("")) {
                                        string = "null";
                                    }
                                    else {
                                        string = jsonObject7.getString("product_video");
                                    }
                                    // Product fields are packed into one string, separated by "@&%".
                                    list.add(jsonObject7.getString("product_name").concat("@&%").concat(jsonObject7.getString("mrp")).concat("@&%").concat(jsonObject7.getString("retail_price")).concat("@&%").concat(jsonObject7.getString("featured_image")).concat("@&%").concat(jsonObject7.getString("product_id")).concat("@&%").concat(jsonObject7.getString("cod_applicable")).concat("@&%").concat(jsonObject7.getString("express_delivery")).concat("@&%").concat(jsonObject7.getString("product_type")).concat("@&%").concat(string));
                                }
                                // A category whose data array is empty adds no section.
                                if (jsonArray3.length() > 0) {
                                    final io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter dataHolder = activity.dataHolder;
                                    final Context applicationContext = activity.getApplicationContext();
                                    final String string2 = jsonObject6.getString("name");
                                    final String string3 = jsonObject6.getString("id");
                                    activity.getApplicationContext();
                                    final ArrayList<HomeProduct> products = new ArrayList<HomeProduct>();
                                    for (final String item : list) {
                                        // Splitting on "@&%" recovers the nine fields in the order
                                        // they were joined: name, mrp, retail price, featured
                                        // image, product id, cod_applicable, express_delivery,
                                        // product type and video.
                                        final String[] split = item.split("@&%");
                                        final String s2 = split[0];
                                        final String s3 = split[1];
                                        final String s4 = split[2];
                                        final String s5 = split[3];
                                        final String s6 = split[4];
                                        final String s7 = split[5];
                                        final String s8 = split[6];
                                        final String s9 = split[7];
                                        final String s10 = split[8];
                                        products.add(new HomeProduct(s2, s3, s4, s5, s6, s7, s8, s9, s10));
                                    }
                                    // Each section gets its own MultiCallback, built with 19 and
                                    // this listener.
                                    final MultiCallback eventCallback = new MultiCallback(19, this);
                                    dataHolder.k(new HomeSection(applicationContext, string2, string3, products, eventCallback));
                                }
                            }
                            final RecyclerView recyclerView = (RecyclerView) activity.findViewById(2131296695);
                            activity.getApplicationContext();
                            // The grid has two columns, and the SpanSizeLookup set here decides
                            // how many columns each item spans.
                            final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
                            recyclerView.setLayoutManager(gridLayoutManager);
                            recyclerView.setAdapter(activity.dataHolder);
                        }
                    }
                    // The dialog is dismissed only when no JSONException occurred, because the
                    // catch skips this step.
                    if (activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                }
                catch (final JSONException ex2) {
                    ex2.printStackTrace();
                }
                finally {
                    // The finally block runs on success, on JSONException and on any other
                    // exception, so offers and categories are always requested. Exceptions other
                    // than JSONException still propagate after it runs.
                    DashboardActivity.fetchOffers(activity);
                    DashboardActivity.fetchCategories(activity);
                }
                break;
            default:
                try {
                    final JSONObject jsonObject8 = new JSONObject(s);
                    if (jsonObject8.getJSONObject("response").getString("status").equals("1")) {
                        // The header is stored only while the progress dialog is showing. If the
                        // dialog was already dismissed, the response is ignored and the chain
                        // stops here.
                        if (activity.progressDialog.isShowing()) {
                            // AppState fields are static, so these values are visible across the
                            // app from this point.
                            AppState.pincode = jsonObject8.getJSONObject("response").getJSONObject("data").getJSONObject("header").getString("pincode");
                            AppState.name = jsonObject8.getJSONObject("response").getJSONObject("data").getJSONObject("header").getString("name");
                            AppState.image = jsonObject8.getJSONObject("response").getJSONObject("data").getJSONObject("header").getString("image");
                            AppState.referralCode = jsonObject8.getJSONObject("response").getJSONObject("data").getJSONObject("header").getString("code");
                            if (AppUtils.isNetworkAvailable(activity)) {
                                final String baseUrl = AppConfig.baseUrl;
                                final DashboardActivity activity2 = activity;
                                // On this path the dialog is not dismissed here.
                                activity2.loadUserDetails();
                            }
                            else {
                                activity.progressDialog.dismiss();
                                Toast.makeText(activity, "No Network!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    else if (activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    break;
                }
                catch (final Exception ex3) {
                    // This catch is the only place that null-checks the dialog. A parse failure
                    // closes the dialog if it is showing, then prints the trace.
                    final Dialog progressDialog = activity.progressDialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    ex3.printStackTrace();
                    break;
                }
        }
    }
}
