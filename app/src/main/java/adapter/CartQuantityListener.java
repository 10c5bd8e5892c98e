/*
 * Handles three kinds of click on a cart row of a CheckoutListAdapter: mode 0 raises the stored
 * quantity by one, mode 1 lowers it by one, and any other mode sends a request with the row's
 * product fields to AppConfig.baseUrl. The quantity paths write the new value through
 * CartDbHelper, update the row's thirdText, call the adapter's fetchAppData and then the hosting
 * CartActivity's onResume. For that last call the adapter's context must be a CartActivity. The
 * request path passes the adapter and holder to the SuccessListener it gives the request.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valvaza.activity.shoppingactivitites.CartActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.checkout.emi.CheckoutListAdapter;
import app.config.AppConfig;
import app.cart.db.CartDbHelper;
import app.eventstore.SuccessListener;
import model.CartItem;
import app.network.RequestQueueProvider;
import app.callback3.ApiRequest;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CartQuantityListener implements View.OnClickListener {
    public final int mode;
    public final CheckoutListAdapter cartAdapter;
    public final int position;
    public final ProductListHolder holder;

    public CartQuantityListener(CheckoutListAdapter cartAdapter, int position, ProductListHolder holder, int mode) {
        this.mode = mode;
        this.cartAdapter = cartAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                CheckoutListAdapter adapter = cartAdapter;
                // The quantity is stored as a string and parsed here, so a non-numeric value
                // throws NumberFormatException; a stored "2" becomes 3.
                Integer qty = Integer.parseInt(((CartItem) adapter.items.get(position)).quantity) + 1;
                adapter.callback = new CartDbHelper((Context) adapter.context, 0);
                ((CartDbHelper) adapter.callback).updateQuantity(String.valueOf(qty), ((CartItem) adapter.items.get(position)).id);
                // The row label is set directly, using the same value just written to the
                // database, rather than waiting for a rebind.
                holder.thirdText.setText("Quantity: " + qty);
                CheckoutListAdapter.fetchAppData(adapter);
                Toast.makeText((Context) adapter.context, "Cart Updated", Toast.LENGTH_SHORT).show();
                ((CartActivity) adapter.context).onResume();
                break;
            case 1:
                CheckoutListAdapter adapter2 = cartAdapter;
                Integer qty2 = Integer.parseInt(((CartItem) adapter2.items.get(position)).quantity) - 1;

                // Only a result of at least 1 is written. Pressing minus on a quantity of 1 gives
                // 0, so nothing happens: no database write, toast or refresh.
                if (qty2 > 0) {
                    adapter2.callback = new CartDbHelper((Context) adapter2.context, 0);
                    ((CartDbHelper) adapter2.callback).updateQuantity(String.valueOf(qty2), ((CartItem) adapter2.items.get(position)).id);
                    holder.thirdText.setText("Quantity: " + qty2);
                    CheckoutListAdapter.fetchAppData(adapter2);
                    Toast.makeText((Context) adapter2.context, "Cart Updated", Toast.LENGTH_SHORT).show();
                    ((CartActivity) adapter2.context).onResume();
                }
                break;
            default:
                HashMap<String, String> params = new HashMap<>();
                CheckoutListAdapter adapter3 = cartAdapter;
                params.put("id", ((CartItem) adapter3.items.get(position)).id);
                params.put("name", ((CartItem) adapter3.items.get(position)).name);
                params.put("price", ((CartItem) adapter3.items.get(position)).price);
                params.put("mrp", ((CartItem) adapter3.items.get(position)).mrp);
                params.put("image", ((CartItem) adapter3.items.get(position)).image);

                String url = AppConfig.baseUrl;
                Request callback2 = new ApiRequest(adapter3, url, new SuccessListener(adapter3, holder, 4, false), new app.callbacks.CityErrorHandler(0), params, 8);
                RequestQueue queue = RequestQueueProvider.getRequestQueue((Context) adapter3.context);
                int millis = (int) TimeUnit.SECONDS.toMillis(60L);
                // A 60-second timeout (60000 ms) with zero retries, so the request is attempted
                // exactly once.
                callback2.setRetryPolicy(new DefaultRetryPolicy(millis, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(callback2);
                break;
        }
    }
}
