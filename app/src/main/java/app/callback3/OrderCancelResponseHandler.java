/*
 * Receives the reply to an order cancel request for the order details screen. The reply is parsed
 * as JSON, and the message under "response" is shown as a toast. The screen's dialog and any
 * showing progress dialog are then dismissed, and the screen finishes only when the status is "1".
 * Malformed JSON still dismisses both dialogs. Errors show the no-network string only for timeouts
 * and lost connections; other Volley errors are dropped.
 */
package app.callback3;

import android.widget.Toast;

import com.valvaza.R;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderCancelResponseHandler implements Response.Listener, Response.ErrorListener {

    public final MyOrderHistoryDetailsActivity activity;

    public OrderCancelResponseHandler(MyOrderHistoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        MyOrderHistoryDetailsActivity itemDetails = activity;
        try {
            JSONObject resJson = new JSONObject((String) response);
            // status is read before the toast, so a reply missing that key goes to the catch
            // before anything is shown.
            String status = resJson.getJSONObject("response").getString("status");
            Toast.makeText(itemDetails, resJson.getJSONObject("response").getString("message"), Toast.LENGTH_LONG).show();
            // dialog is dismissed without a null check, so it must exist whenever this handler
            // receives a reply.
            itemDetails.dialog.dismiss();

            if (itemDetails.progressDialog != null) {
                if (itemDetails.progressDialog.isShowing()) {
                    itemDetails.progressDialog.dismiss();
                }
            }

            // Any status other than "1" leaves the screen open after the message is shown.
            if (status.equals("1")) {
                itemDetails.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            itemDetails.dialog.dismiss();
            if (itemDetails.progressDialog != null && itemDetails.progressDialog.isShowing()) {
                itemDetails.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // TimeoutError and NoConnectionError are the only errors that give the user feedback.
        if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
            return;
        }
        MyOrderHistoryDetailsActivity myOrdersDetails = activity;
        Toast.makeText(myOrdersDetails.getApplicationContext(), myOrdersDetails.getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
    }
}
