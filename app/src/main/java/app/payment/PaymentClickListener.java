/*
 * Handles every button on the payment screen in one listener class, with the action code chosen at
 * construction deciding the branch. Branches read and write fields on the shared PaymentActivity.
 * Courier type and order type gate what the promo, place-order and mode buttons allow, and the
 * mode buttons set the paymentMode that the place-order branch later dispatches on. Network
 * branches show a non-cancelable progress dialog stored on the activity before starting work, and
 * dismiss it here only when no network is found.
 */
package app.payment;

import app.callback3.DialogActionListener;
import app.callback3.DialogDismissListener;
import app.config.AppConfig;
import app.callbacks.CityErrorHandler;
import app.network.RequestQueueProvider;
import app.ui.ViewUtils;
import app.util.AppState;
import app.util.AppUtils;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.concurrent.TimeUnit;

/**
 * Click listener for the buttons of PaymentActivity; {@code action} selects the button:
 * 0 promo code, 1 request to the configured endpoint, 2 back, 3 place order,
 * 4 online payment, 5 cash on delivery, any other value wallet.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentActivity activity;

    public PaymentClickListener(PaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaymentActivity a = activity;
        switch (action) {
            case 0: {
                // The raw text is stored on the activity before validation. Checks run in order:
                // empty code, then a missing courier for order type P (case-insensitive), then no
                // payment mode selected.
                a.promoCode = a.promoCodeInput.getText().toString();
                if (a.promoCode.equals("")) {
                    a.promoCodeInput.setError("Please enter promo code");
                    a.promoCodeInput.requestFocus();
                } else if (a.courierType.equals("") && a.orderType.equalsIgnoreCase("P")) {
                    Toast.makeText(a, "Please select courier first", Toast.LENGTH_SHORT).show();
                } else if (!a.onlinePaymentButton.isChecked() && !a.codPaymentButton.isChecked()) {
                    Toast.makeText(a, "Please select Payment mode", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is kept in the activity's shared field, replacing any earlier
                    // dialog reference. setCancelable(false) stops the back key from dismissing
                    // it.
                    a.progressDialog = new ProgressDialog(a);
                    a.progressDialog.setMessage("Promo code validating....");
                    a.progressDialog.setCancelable(false);
                    a.progressDialog.show();
                    a.promoCodeValidate();
                }
                break;
            }
            case 1: {
                a.progressDialog = new ProgressDialog(a);
                a.progressDialog.setMessage("Please wait...");
                a.progressDialog.setCancelable(false);
                a.progressDialog.show();
                if (AppUtils.isNetworkAvailable(a)) {
                    // The path is read from AppConfig at click time. Responses go to
                    // OrderResponseHandler variant 0 and errors to CityErrorHandler 23.
                    String url = "https://shop.example/app/" + AppConfig.endpointPath;
                    PaymentRequest request = new PaymentRequest(a, url,
                            new OrderResponseHandler(a, 0), new CityErrorHandler(23), 1);
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(a);
                    // A 60-second (60000 ms) timeout with zero retries, so Volley sends the POST
                    // only once even if the server is slow.
                    request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                            (int) TimeUnit.SECONDS.toMillis(60), 0,
                            com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                } else {
                    a.progressDialog.dismiss();
                    Toast.makeText(a, "No Network!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                ViewUtils.fadeOnClick(view, 1.0f, 0.2f);
                a.onBackPressed();
                break;
            }
            case 3: {
                ViewUtils.fadeOnClick(view, 1.0f, 0.2f);
                a.totalAmount = a.txnamount.getText().toString();
                // A mode of "0" or empty means none is picked. Here a courier is required only
                // when the order type is exactly "P", case-sensitive unlike the promo branch.
                // After that check, WLT, COD and any other mode each take their own path.
                if (!a.paymentMode.equals("0") && !a.paymentMode.equals("")) {
                    if (a.courierType.equals("") && a.orderType.equals("P")) {
                        Toast.makeText(a, "Please select courier type", Toast.LENGTH_SHORT).show();
                    } else if (a.paymentMode.equals("WLT")) {
                        // Both sides are parsed as doubles. With a balance of "500", a total of
                        // "499.50" proceeds, while a total of "500.01" shows the
                        // insufficient-balance toast.
                        if (Double.parseDouble(AppState.walletBalance) >= Double.parseDouble(a.totalAmount)) {
                            if (AppUtils.isNetworkAvailable(a)) {
                                a.progressDialog = new ProgressDialog(a);
                                a.progressDialog.setMessage("Placing order...");
                                a.progressDialog.setCancelable(false);
                                a.progressDialog.show();
                                String url = AppConfig.baseUrl;
                                a.orderSubmit(a.jsondeliveryjsonobject, a.SHIPPINGRESPONSE, a.cartResponse);
                            } else {
                                // No dialog was shown on this path, so the null check only covers
                                // a dialog left over from an earlier click.
                                if (a.progressDialog != null) {
                                    a.progressDialog.dismiss();
                                }
                                Toast.makeText(a, "No Network!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(a, "You have insufficient wallet balance", Toast.LENGTH_SHORT).show();
                        }
                    } else if (a.paymentMode.equals("COD")) {
                        // COD asks for confirmation first. Confirm passes this listener to
                        // DialogActionListener with action 2, and Cancel uses
                        // DialogDismissListener 1.
                        new MaterialAlertDialogBuilder(a)
                                .setTitle("Alert !")
                                .setMessage("\nPlease Confirm Your Order")
                                .setCancelable(false)
                                .setPositiveButton("Confirm", new DialogActionListener(2, this))
                                .setNegativeButton("Cancel", new DialogDismissListener(1))
                                .show();
                    } else {
                        // Any other non-empty mode, such as "ONLINE", is placed, then paid online.
                        PaymentActivity.placeOrder(a);
                    }
                } else {
                    Toast.makeText(a, "Please check a mode for payment", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                ViewUtils.fadeOnClick(view, 1.0f, 0.2f);
                // For type P, online payment needs a courier type containing "standard" or
                // "express" in any case; otherwise the radio is unchecked again. Type V switches
                // the radios without touching paymentMode or the button text, and any other type
                // changes nothing.
                if (a.orderType.equalsIgnoreCase("P")) {
                    if (a.courierType.toLowerCase().contains("standard") || a.courierType.toLowerCase().contains("express")) {
                        a.codPaymentButton.setChecked(false);
                        a.onlinePaymentButton.setChecked(true);
                        a.placeOrderButton.setText("PAY");
                        a.paymentMode = "ONLINE";
                    } else {
                        Toast.makeText(a, "Please select courier first", Toast.LENGTH_SHORT).show();
                        a.onlinePaymentButton.setChecked(false);
                    }
                } else if (a.orderType.equalsIgnoreCase("V")) {
                    a.codPaymentButton.setChecked(false);
                    a.onlinePaymentButton.setChecked(true);
                }
                // updateSummary runs after every outcome, rejected ones included.
                a.updateSummary();
                break;
            }
            case 5: {
                ViewUtils.fadeOnClick(view, 1.0f, 0.2f);
                if (a.orderType.equalsIgnoreCase("P")) {
                    // Unlike online payment, COD for type P accepts only the exact courier type
                    // "STANDARD". Any other non-empty courier leaves the radios and paymentMode
                    // unchanged and shows no message.
                    if (a.courierType.equals("")) {
                        Toast.makeText(a, "Please select courier first", Toast.LENGTH_SHORT).show();
                    } else if (a.courierType.equals("STANDARD")) {
                        a.codPaymentButton.setChecked(true);
                        a.onlinePaymentButton.setChecked(false);
                        a.placeOrderButton.setText("Place Order");
                        a.paymentMode = "COD";
                    }
                } else if (a.orderType.equalsIgnoreCase("V")) {
                    a.codPaymentButton.setChecked(true);
                    a.onlinePaymentButton.setChecked(false);
                }
                a.updateSummary();
                break;
            }
            default: {
                ViewUtils.fadeOnClick(view, 1.0f, 0.2f);
                // Every unlisted action code selects wallet mode. It sets only paymentMode,
                // leaving the radios and summary untouched.
                a.paymentMode = "WLT";
                break;
            }
        }
    }
}
