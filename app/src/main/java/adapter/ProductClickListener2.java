package adapter;

import android.content.Intent;
import android.view.View;

import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.config.AppConfig;
import app.cart.db.CartDbHelper;
import app.callbacks.CityErrorHandler;
import model.ProductItem;
import app.network.RequestQueueProvider;
import app.callback3.ApiRequest;
import app.callback3.MultiCallback;

import java.util.concurrent.TimeUnit;

// This class implements the View.OnClickListener interface and is used to handle click events on the product items in the DealAdapter
public final class ProductClickListener2 implements View.OnClickListener {
    /**
     * 0 opens product details; any other value queues an ApiRequest for the product id.
     */
    public final int mode;
    public final DealAdapter adapter; // The adapter that holds the product items
    public final int position; // The position of the product item in the adapter

    // Constructor to initialize the adapter and the position of the product item
    public ProductClickListener2(DealAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DealAdapter adapter = this.adapter;
                // Create an intent to open the ProductDetailsActivity
                Intent intent = new Intent(adapter.context, ProductDetailsActivity.class);
                // Put the product ID as an extra in the intent
                intent.putExtra("productId", ((ProductItem) adapter.items.get(position)).id);
                // Bring an existing ProductDetailsActivity to the front, closing the activities above it
                intent.addFlags(67108864);
                // Start the ProductDetailsActivity
                adapter.context.startActivity(intent);
                break;
            }
            default: {
                DealAdapter adapter = this.adapter;
                // Create a new instance of the CartDbHelper class
                new CartDbHelper(adapter.context, 3);
                // Build the ApiRequest for the product
                String url = AppConfig.baseUrl;
                // position is read at click time, so it must still index adapter.items or get()
                // throws IndexOutOfBoundsException.
                String productId = ((ProductItem) adapter.items.get(position)).id;
                MultiCallback multiCallback = new MultiCallback(10, adapter);
                CityErrorHandler callback = new CityErrorHandler(2);
                Request callback2 = new ApiRequest(adapter, url, multiCallback, callback, productId, 14);
                // Get the request queue
                RequestQueue queue = RequestQueueProvider.getRequestQueue(adapter.context);
                // 60 seconds gives 60000 ms, well inside int range; it is set on the request
                // before queue.a() receives it.
                int millis = (int) TimeUnit.SECONDS.toMillis(60L);
                // Set the retry policy of the request
                callback2.setRetryPolicy(new DefaultRetryPolicy(millis, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Add the request to the queue
                queue.add(callback2);
                break;
            }
        }
    }
}
