/*
 * Builds a Volley POST to one of the product endpoints and fills the form body from the live state
 * of the product screen. Every mode sends the session token and the product id. Modes 1, 3 and 5
 * add their own fields, which are read from the activity's views and helpers. Modes 0 and 2, and
 * any mode without its own case, send only those two common fields. Volley calls getParams when it
 * builds the body, so the activity fields must still be set when the request actually runs.
 */
package app.payment;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import java.util.HashMap;

import org.json.JSONArray;

import app.config.AppConfig;
import app.util.AppUtils;

/**
 * The product screen's POST requests. mode picks the form fields: 0 the product details, 1 the
 * delivery check for the typed pincode, 2 the rating summary, 3 the cart refresh after an item was
 * added, 5 the review written in the review sheet.
 */
public final class ProductDetailsRequest extends StringRequest {
    public final int mode;
    public final ProductDetailsActivity activity;

    public ProductDetailsRequest(ProductDetailsActivity activity, ProductDetailsResponseListener listener, ErrorListener errorListener) {
        // Method 1 is Volley's POST. This constructor posts to the general API URL with mode 0, so
        // only token and product_id go out.
        super(1, AppConfig.apiUrl, listener, errorListener);
        this.mode = 0;
        this.activity = activity;
    }

    public ProductDetailsRequest(ProductDetailsActivity activity, ProductDetailsResponseListener2 listener, ErrorListener errorListener) {
        super(1, AppConfig.pincodeCheckPath, listener, errorListener);
        this.mode = 1;
        this.activity = activity;
    }

    public ProductDetailsRequest(ProductDetailsActivity activity, RatingSummaryListener listener, ErrorListener errorListener) {
        super(1, "https://shop.example/app/product_reviews", listener, errorListener);
        this.mode = 2;
        this.activity = activity;
    }

    /**
     * This constructor lets the caller give both the URL and the mode. It serves modes such as 3
     * and 5, which have no dedicated constructor.
     */
    public ProductDetailsRequest(ProductDetailsActivity activity, String url, Listener listener, ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap();
        params.put("token", AppUtils.getToken(activity));
        params.put("product_id", activity.productId);
        switch (mode) {
            case 1:
                params.put("pincode", ((TextView) activity.pincodeInput).getText().toString());
                return params;
            case 3:
                // All cart summaries are joined into one JSON array string under a single
                // "products" field. For example, two summaries become a two-element array.
                params.put("products", String.valueOf(new JSONArray(activity.cartHelper.getCartSummaries())));
                return params;
            case 5:
                // The float rating is sent as text, so four stars becomes "4.0".
                params.put("rating", String.valueOf(((RatingBar) activity.helper.ratingBar).getRating()));
                // Only leading and trailing whitespace is trimmed, and an empty review is still
                // sent as an empty string.
                params.put("review", ((EditText) activity.helper.reviewInput).getText().toString().trim());
                params.put("title", activity.productName);
                return params;
            default:
                return params;
        }
    }
}
