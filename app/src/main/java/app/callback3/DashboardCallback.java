/*
 * Handles the result of the dashboard's network request. On success it parses the JSON string and
 * appends CartItem2 entries to the products list of the DashboardActivity given at construction:
 * three fixed entries, then one per item in the "data" array. It then calls the activity's static
 * showProducts. A parsing failure, or any failed request, dismisses the activity's progress dialog
 * if it is showing.
 */
package app.callback3;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import model.CartItem2;

import com.valvaza.activity.DashboardActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DashboardCallback implements Response.ErrorListener, Response.Listener {
    public final DashboardActivity activity;

    public DashboardCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        DashboardActivity act = activity;
        try {
            // The raw Listener passes an Object, so a non-String response throws
            // ClassCastException here, which the catch below treats like malformed JSON.
            JSONObject obj = new JSONObject((String) response);

            // This is read before the fixed entries are added, so a response lacking "response" or
            // "status" leaves the list untouched.
            String status = obj.getJSONObject("response").getString("status");
            // Fixed entries listed ahead of the brochures
            CartItem2 cartItem2 = new CartItem2();
            cartItem2.id = "T";
            cartItem2.image = "tag";
            cartItem2.url = "";
            cartItem2.title = "TAG";
            act.products.add(cartItem2);
            CartItem2 cartItem22 = new CartItem2();
            cartItem22.id = "E";
            cartItem22.image = "ebook_logo";
            cartItem22.url = "https://play.google.com/store/apps/details?id=com.example.ebooks";
            cartItem22.title = "Marine Ebook";
            act.products.add(cartItem22);
            CartItem2 cartItem23 = new CartItem2();
            cartItem23.id = "A";
            cartItem23.image = "amazon";
            cartItem23.url = "https://shortlink.example/store";
            cartItem23.title = "Amazon Store";
            act.products.add(cartItem23);
            // The fixed entries stay in the list for any status, but for anything other than "1"
            // the recycler is hidden.
            if (status.equals("1")) {
                JSONArray array = obj.getJSONObject("response").getJSONArray("data");

                // Every brochure gets the same image key. A missing id, name or file throws
                // mid-loop, keeping the entries added so far and skipping showProducts.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);

                    String id = object.getString("id");
                    String name = object.getString("name");
                    String file = object.getString("file");

                    CartItem2 model = new CartItem2();
                    model.id = id;
                    model.image = "brocher_pdf";
                    model.url = file;
                    model.title = name;

                    act.products.add(model);
                }
            } else {
                act.productRecycler.setVisibility(View.GONE);
            }

            DashboardActivity.showProducts(act);
        } catch (Exception e) {
            e.printStackTrace();
            Dialog dialog = act.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DashboardActivity act = activity;
        // Only timeouts and lost connections show the message; other errors just close the dialog.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            Toast.makeText(
                    act.getApplicationContext(),
                    act.getResources().getString(com.valvaza.R.string.no_internet),
                    Toast.LENGTH_SHORT
            ).show();
        }

        Dialog dialog = act.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            act.progressDialog.dismiss();
        }
    }
}
