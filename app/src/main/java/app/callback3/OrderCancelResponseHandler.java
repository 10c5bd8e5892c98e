package app.callback3;

import android.widget.Toast;

import com.valvaza.R;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;

import D0.k_2;
import D0.o_2;
import D0.p_2;
import D0.r_2;
import D0.s_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to an order cancel request from MyOrderHistoryDetailsActivity.
 */
public final class OrderCancelResponseHandler implements p_2, o_2 {

    public final MyOrderHistoryDetailsActivity activity;

    public OrderCancelResponseHandler(MyOrderHistoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void o(Object response) {
        MyOrderHistoryDetailsActivity itemDetails = activity;
        try {
            JSONObject resJson = new JSONObject((String) response);
            String status = resJson.getJSONObject("response").getString("status");
            // The server message is shown whatever the status.
            Toast.makeText(itemDetails, resJson.getJSONObject("response").getString("message"), Toast.LENGTH_LONG).show();
            // dialog must be non-null here; a null would throw before the progress dialog is
            // dismissed.
            itemDetails.dialog.dismiss();

            if (itemDetails.progressDialog != null) {
                if (itemDetails.progressDialog.isShowing()) {
                    itemDetails.progressDialog.dismiss();
                }
            }

            // Only status "1" closes the screen; any other status keeps it open.
            if (status.equals("1")) {
                itemDetails.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void r(s_2 error) {
        // Only r_2 and k_2 errors are reported; other errors are ignored.
        if (!(error instanceof r_2) && !(error instanceof k_2)) {
            return;
        }
        MyOrderHistoryDetailsActivity myOrdersDetails = activity;
        Toast.makeText(myOrdersDetails.getApplicationContext(), myOrdersDetails.getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
    }
}
