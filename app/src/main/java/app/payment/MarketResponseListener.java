/*
 * Parses a market-details response and, when its status is "1", shows the market name and
 * description through ProductDetailsActivity.showAlert. Any parse failure leaves the screen
 * unchanged. A network error instead closes the activity's progress dialog.
 */
package app.payment;

import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import org.json.JSONObject;

/**
 * Shows the market details returned by the server and closes the progress dialog on errors.
 */
public final class MarketResponseListener implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    public final ProductDetailsActivity activity;

    public MarketResponseListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Volley hands the body over as an Object, so the cast expects a string request to have
        // produced it.
        String data = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Only status "1" reaches the alert. A missing key makes getJSONObject throw, which
            // lands in the empty catch, so nothing is shown.
            if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                ProductDetailsActivity activity = this.activity;
                String marketName = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("market").getString("market_name");
                jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("market").getString("market_image");
                ProductDetailsActivity.showAlert(activity, marketName, jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("market").getString("market_desc"));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The activity must have opened progressDialog before the request; this handler never
        // creates one.
        this.activity.progressDialog.dismiss();
    }
}
