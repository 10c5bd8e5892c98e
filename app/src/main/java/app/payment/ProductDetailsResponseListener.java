/*
 * Handles the product-details reply and, on success, queues the follow-up rating request.
 * onResponse parses the JSON and, when response.status is "1", reveals the page and passes each
 * part of response.data.product to a static binder on ProductDetailsActivity. It then sends a
 * ProductDetailsRequest whose reply goes to RatingSummaryListener. onErrorResponse only closes the
 * activity's progress dialog.
 */
package app.payment;

import com.android.volley.DefaultRetryPolicy;

import android.util.Log;
import android.view.View;

import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;
import app.callbacks.CityErrorHandler;
import app.network.RequestQueueProvider;

public final class ProductDetailsResponseListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsResponseListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        ProductDetailsActivity activity = this.activity;
        try {
            Log.e( "response"  ,""+response);
            JSONObject jsonObject=new JSONObject(response);
            // Any status other than "1" leaves the screen untouched: the loading bar keeps showing
            // and no rating request is sent.
            if (jsonObject.getJSONObject("response").getString("status").equals("1")){
                activity.loadingBar.setVisibility(View.GONE);
                activity.bottomLayout.setVisibility(View.VISIBLE);
                // Each step below reads a required key. A missing key throws JSONException, which
                // stops the sequence there, keeps what earlier steps bound, and skips the rating
                // request.
                ProductDetailsActivity.bindProduct(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONObject("product"));

                // extraImageUrl is set before extractYoutubeId reads it.
                activity.extraImageUrl=jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONObject("product").getString("product_video");
                ProductDetailsActivity.bindSliderImages(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONArray("galary"));
                JSONObject seller_data=jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONObject("seller_data");

                ProductDetailsActivity.extractYoutubeId(activity.extraImageUrl);
                ProductDetailsActivity.bindSeller(activity, seller_data);
                ProductDetailsActivity.bindReviews(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONArray("review"));
                // discountQuantity is the only optional array; without it the quantity layout is
                // hidden instead of bound.
                if(jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").has("discountQuantity")){
                    ProductDetailsActivity.bindQuantities(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONArray("discountQuantity"));
                }else {
                    activity.quantityLayout.setVisibility(View.GONE);
                }
                ProductDetailsActivity.bindRelatedProducts(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONArray("similar"));
                ProductDetailsActivity.bindColors(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONArray("color"));
                ProductDetailsActivity.bindRanks(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONArray("rank"));
                ProductDetailsActivity.bindSizes(activity, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("product").getJSONArray("size"));


                //api call for rating

                String api = AppConfig.baseUrl;

                // The request is queued only after every section has bound, so its reply is
                // handled after the product data is on screen.
                com.android.volley.Request getReview = new ProductDetailsRequest(activity, new RatingSummaryListener(activity), new CityErrorHandler(26));
                com.android.volley.RequestQueue queue = RequestQueueProvider.getRequestQueue(activity);
                // The timeout is 60 seconds, or 60000 ms, and the second argument 0 means no
                // retries, so a slow reply fails once the timeout passes.
                getReview.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                queue.add(getReview);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        ProductDetailsActivity activity = this.activity;
        // The check avoids dismissing a dialog that is not showing; nothing else on screen is
        // reset on error.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
