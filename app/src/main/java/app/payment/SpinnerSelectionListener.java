/*
 * Reacts to selections in the place-order screen's state and city spinners, with action choosing
 * which spinner this listener serves. A state selection stores the chosen id and clears the
 * matching city lists back to a single placeholder. It then shows the progress dialog and queues a
 * CityRequest whose callback handles the reply. A city selection only copies values out of the
 * lists at the selected position. The city spinners therefore depend on the lists that the
 * previous state selection rebuilt.
 */
package app.payment;

import app.callback3.CallbackDispatcher;
import app.callback3.CallbackDispatcher2;
import app.callbacks.CityErrorHandler;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;

import java.util.concurrent.TimeUnit;

/**
 * Listens for item selection in PlaceOrderActivity's state and city spinners.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * 0 and 2 are state spinners that start a city load, with 2 keeping no name. 1 and any other
     * value are city spinners, and only 1 also stores a name.
     */
    public final int action;
    public final PlaceOrderActivity activity;

    public SpinnerSelectionListener(PlaceOrderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    private final void ignoreSelectionA(AdapterView<?> parent) {
    }

    private final void ignoreSelectionB(AdapterView<?> parent) {
    }

    private final void ignoreSelectionC(AdapterView<?> parent) {
    }

    private final void ignoreSelectionD(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (action) {
            case 0: {
                PlaceOrderActivity a = activity;
                // position indexes two parallel lists, so the id list and the name list must have
                // the same length and order. A mismatch would pair an id with the wrong name or
                // throw.
                a.billingState = (String) a.shipStateIds.get(position);
                a.billingStateName = (String) a.shipStateNames.get(position);
                // Id "0" is the placeholder. Selecting it sends no request and leaves the city
                // lists as they were.
                if (!a.billingState.equals("0")) {
                    // The keyboard, dialog and request steps run only when a network is reported
                    // available.
                    if (AppUtils.isNetworkAvailable(a)) {
                        try {
                            // Hiding the keyboard is best-effort. getCurrentFocus can return null
                            // when no view has focus, and that exception is caught here.
                            InputMethodManager imm = (InputMethodManager) a
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(a.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // This avoids calling show on a dialog that is already visible.
                        // progressDialog must already exist.
                        if (!a.progressDialog.isShowing()) {
                            a.progressDialog.show();
                        }
                        String url = AppConfig.baseUrl;
                        final String state = a.billingState;
                        // The city lists are reset to only the placeholder before the request, so
                        // cities of the previous state never remain. Index 0 holds "Select City"
                        // with id "0", which is the value the save checks reject.
                        a.shipCityNames.clear();
                        a.shipCityIds.clear();
                        a.shipCityNames.add(0, "Select City");
                        a.shipCityIds.add(0, "0");
                        // The trailing 0 and dispatcher code 6 separate this load from the
                        // shipping-state load below, which passes 1 and code 11. Both loads share
                        // error handler 24.
                        CityRequest request = new CityRequest(a,
                                new CallbackDispatcher(6, a),
                                new CityErrorHandler(24),
                                state, 0);
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(a);
                        // Timeout is 60 000 ms with 0 retries, the same policy as the payment
                        // request.
                        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                                (int) TimeUnit.SECONDS.toMillis(60), 0,
                                com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                    } else {
                        // Without a network the city lists are not reset, because the reset
                        // happens only on the request path. The dialog is dismissed in case it was
                        // showing.
                        a.progressDialog.dismiss();
                        Toast.makeText(a, "No Network!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                PlaceOrderActivity a = activity;
                // No placeholder check is made here, so choosing "Select City" stores "0" and the
                // name "Select City".
                a.billingCity = (String) a.shipCityIds.get(position);
                a.billingCityName = (String) a.shipCityNames.get(position);
                break;
            }
            case 2: {
                PlaceOrderActivity a = activity;
                // Only the shipping state id is stored. No state name is kept for shipping.
                a.state = (String) a.stateIds.get(position);
                // Uses the same placeholder rule as the billing state: id "0" sends no request.
                if (!a.state.equals("0")) {
                    if (AppUtils.isNetworkAvailable(a)) {
                        try {
                            InputMethodManager imm = (InputMethodManager) a
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(a.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        if (!a.progressDialog.isShowing()) {
                            a.progressDialog.show();
                        }
                        String url = AppConfig.baseUrl;
                        final String state = a.state;
                        // Uses the same reset as the billing case, but on cityNames and cityIds,
                        // which are the lists the default case reads.
                        a.cityNames.clear();
                        a.cityIds.clear();
                        a.cityNames.add(0, "Select City");
                        a.cityIds.add(0, "0");
                        CityRequest request = new CityRequest(a,
                                new CallbackDispatcher2(11, a),
                                new CityErrorHandler(24),
                                state, 1);
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(a);
                        // Uses the same 60-second, no-retry policy as the billing-state city
                        // request.
                        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                                (int) TimeUnit.SECONDS.toMillis(60), 0,
                                com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                    } else {
                        // Uses the same no-network path as the billing state: the dialog is
                        // closed, a toast is shown and the old city lists stay.
                        a.progressDialog.dismiss();
                        Toast.makeText(a, "No Network!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                PlaceOrderActivity a = activity;
                // Any action other than 0, 1 or 2 lands here. Only the city id is stored, unlike
                // action 1, which also keeps the name.
                a.city = (String) a.cityIds.get(position);
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
