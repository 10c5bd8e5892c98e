/*
 * Drives swipe-to-refresh on the order details screen and also serves as a Volley error listener.
 * onRefresh first empties the screen's item list. With a network, it shows a non-cancelable
 * progress dialog, gives the recycler view a new LinearLayoutManager and calls loadOrderDetails.
 * Without a network, it dismisses the progress dialog and shows a toast. As an error listener, it
 * shows the no-network string only for timeouts and lost connections.
 */
package app.callback3;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConfig;
import app.util.AppUtils;

import com.valvaza.R;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OrderHistoryRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, Response.ErrorListener {

    public final MyOrderHistoryDetailsActivity activity;

    public OrderHistoryRefreshHandler(MyOrderHistoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
            return;
        }
        MyOrderHistoryDetailsActivity myOrdersDetails = activity;
        Toast.makeText(myOrdersDetails.getApplicationContext(), myOrdersDetails.getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        MyOrderHistoryDetailsActivity myOrdersDetails = activity;
        // Clearing first means the list is empty even when no network is available.
        myOrdersDetails.items.clear();
        if (AppUtils.isNetworkAvailable(myOrdersDetails)) {
            myOrdersDetails.progressDialog = new ProgressDialog(myOrdersDetails);
            myOrdersDetails.progressDialog.setMessage("Loading Please Wait...");
            // A non-cancelable dialog stays up until code dismisses it, so the user cannot
            // interact with the screen during the load.
            myOrdersDetails.progressDialog.setCancelable(false);
            myOrdersDetails.progressDialog.show();
            LinearLayoutManager layoutManager = new LinearLayoutManager(myOrdersDetails);
            myOrdersDetails.cart_recyclar_view.setLayoutManager(layoutManager);
            String baseUrl = AppConfig.baseUrl;
            myOrdersDetails.loadOrderDetails();
        } else {
            myOrdersDetails.progressDialog.dismiss();
            Toast.makeText(myOrdersDetails, "No Network!", Toast.LENGTH_LONG).show();
        }
        // Runs on both branches, so the swipe spinner stops before the load finishes and the
        // progress dialog is the only loading sign.
        myOrdersDetails.swiperefreshlayout.setRefreshing(false);
    }
}
