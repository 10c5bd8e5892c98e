package app.callback3;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConfig;
import app.util.SessionUtils;

import com.valvaza.R;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import D0.k_2;
import D0.o_2;
import D0.r_2;
import D0.s_2;
import u0.i_2;

/**
 * s() reloads order details and always stops refreshLayout's indicator; r() reports network
 * errors.
 */
public final class OrderHistoryRefreshHandler implements i_2, o_2 {

    public final MyOrderHistoryDetailsActivity activity;

    public OrderHistoryRefreshHandler(MyOrderHistoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void r(s_2 error) {
        // Only r_2 and k_2 errors show the no-network toast; other errors are ignored silently.
        if (!(error instanceof r_2) && !(error instanceof k_2)) {
            return;
        }
        MyOrderHistoryDetailsActivity myOrdersDetails = activity;
        Toast.makeText(myOrdersDetails.getApplicationContext(), myOrdersDetails.getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void s() {
        MyOrderHistoryDetailsActivity myOrdersDetails = activity;
        // The list is cleared before the network check, so it stays empty when offline.
        myOrdersDetails.items.clear();
        if (SessionUtils.isNetworkAvailable(myOrdersDetails)) {
            myOrdersDetails.progressDialog = new ProgressDialog(myOrdersDetails);
            myOrdersDetails.progressDialog.setMessage("Loading Please Wait...");
            myOrdersDetails.progressDialog.setCancelable(false);
            myOrdersDetails.progressDialog.show();
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            myOrdersDetails.itemsRecycler.setLayoutManager(layoutManager);
            String baseUrl = AppConfig.baseUrl;
            myOrdersDetails.loadOrderDetails();
        } else {
            myOrdersDetails.progressDialog.dismiss();
            Toast.makeText(myOrdersDetails, "No Network!", Toast.LENGTH_LONG).show();
        }
        // Runs on both paths so the refresh indicator always stops.
        myOrdersDetails.refreshLayout.setRefreshing(false);
    }
}
