/*
 * Reacts to edits in many input fields: type chooses the branch, and target is the screen or sheet
 * that owns the field. onTextChanged does work on each keystroke, such as enabling pay buttons,
 * filtering lists and firing lookups. afterTextChanged works on the finished text, such as
 * rewriting phone numbers, showing wallet amount previews and checking pincodes. Types 1, 3 and 8
 * act in both callbacks, so on every edit their onTextChanged branch runs before their
 * afterTextChanged branch. Network work goes through the shared Volley queue or through methods on
 * the target activity.
 */
package app.checkout;

import app.callback3.WalletTransferRequest2;
import app.callback3.CallbackDispatcher2;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.valvaza.activity.PayoutRequest;
import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.TransferShopWallet;
import com.valvaza.activity.Wallet_Wallet_Transfer;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;

import app.config.AppConfig;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.network.RequestQueueProvider;
import app.callbacks.CityErrorHandler;
import app.util.AppState;
import app.util.AppUtils;
import app.ui.ViewUtils;
import model.ProductItem;
import app.input.TextInputHolder;
import checkout.ui.PaymentSection;
import checkout.ui.QrTag;
import checkout.ui.UpiSheet;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Text watcher shared by several input fields; {@code type} selects the action.
 * Handles:
 * <ul>
 *   <li>Search filtering of payment options in the bottom sheet list</li>
 *   <li>Phone number sanitization and CTA enablement</li>
 *   <li>UPI VPA validation and CTA toggling</li>
 *   <li>Payout and wallet transfer amount previews</li>
 *   <li>Tag, product and country searches and the pincode availability check</li>
 * </ul>
 */
public final class TextChangeWatcher implements TextWatcher {

    /**
     * Values 0 to 10 are handled. Any other value matches nothing in onTextChanged and returns
     * straight away from afterTextChanged.
     */
    public final int type;
    public final Object target;

    public TextChangeWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Types 0, 4 and 6 do nothing here; all their work happens in afterTextChanged.
        switch (this.type) {
            case 0:
                break;
            case 1: {
                /* Validate phone number as user types and enable/disable CTA. */
                if (s.length() == 10) {
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(10);
                    ((PaymentSection) this.target).phoneInput.setFilters(filters);
                } else {
                    ((PaymentSection) this.target).phoneInput.setFilters(new InputFilter[0]);
                }
                ((PaymentSection) this.target).phoneLayout.setError("");
                ((PaymentSection) this.target).phoneLayout.setErrorEnabled(false);
                View button = ((PaymentSection) this.target).payButton;
                // Pay turns on only with 10 characters and a tag already on the button. This
                // branch never sets that tag, so a valid number alone is not enough.
                boolean enabled = (s.length() == 10 && ((PaymentSection) this.target).payButton.getTag() != null);
                button.setEnabled(enabled);
                break;
            }
            case 2: {
                /* Validate UPI VPA address format and set CTA tag for payment flow. */
                String vpaString = s.toString();
                UpiSheet upiSheet = (UpiSheet) this.target;
                upiSheet.vpaLayout.setError("");
                upiSheet.vpaLayout.setErrorEnabled(false);
                // A new UPI collect tag holding the typed VPA replaces the old one on every
                // keystroke, so the tag always carries the current text even while pay stays
                // disabled.
                upiSheet.payButton.setTag(new QrTag(PaymentMode.UPI_COLLECT, vpaString, null, "UPI"));
                View payButton = upiSheet.payButton;
                // Pay is enabled only for a non-empty string that ValidationUtil accepts as a VPA.
                boolean enabled = !ViewUtils.isEmpty(vpaString) && ValidationUtil.isUpiVpaValid(vpaString);
                payButton.setEnabled(enabled);
                break;
            }
            case 3: {
                /* Validate phone number as user types and enable/disable CTA. */
                if (s.length() == 10) {
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(10);
                    ((PaymentSection) this.target).phoneInput.setFilters(filters);
                } else {
                    ((PaymentSection) this.target).phoneInput.setFilters(new InputFilter[0]);
                }
                ((PaymentSection) this.target).phoneLayout.setError("");
                ((PaymentSection) this.target).phoneLayout.setErrorEnabled(false);
                View button = ((PaymentSection) this.target).payButton;
                boolean enabled = (s.length() == 10 && ((PaymentSection) this.target).payButton.getTag() != null);
                button.setEnabled(enabled);
                break;
            }
            case 4:
                break;
            case 5: {
                /* Tag-list search: filter local dataset by typed keyword. */
                TagListActivity activity = (TagListActivity) this.target;
                // Filtering starts above two trimmed characters: "ab" changes nothing, while "abc"
                // filters. An empty field restores the full list, and one or two characters leave
                // the last shown list in place.
                if (activity.searchInput.getText().toString().trim().length() > 2) {
                    activity.filteredTags.clear();
                    int i = 0;
                    while (i < activity.tags.size()) {
                        // Each product name is checked with a case-insensitive substring test, and
                        // the query is read and lowered again for every item.
                        if (((ProductItem) activity.tags.get(i)).name.toLowerCase().contains(activity.searchInput.getText().toString().trim().toLowerCase())) {
                            activity.filteredTags.add((ProductItem) activity.tags.get(i));
                        }
                        i++;
                    }
                    TagListActivity.showTags(activity, activity.filteredTags);
                } else if (activity.searchInput.getText().toString().trim().length() == 0) {
                    TagListActivity.showTags(activity, activity.tags);
                }
                break;
            }
            case 6:
                break;
            case 7: {
                /* Send a lookup request once 10 digits are entered. */
                if (s.length() == 10) {
                    String baseUrl = AppConfig.baseUrl;
                    Wallet_Wallet_Transfer w = (Wallet_Wallet_Transfer) this.target;
                    Request request = new WalletTransferRequest2(
                            w,
                            new CallbackDispatcher2(6, w),
                            new CityErrorHandler(22));
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(w);
                    request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                    break;
                } else if (s.length() < 10) {
                    Wallet_Wallet_Transfer w = (Wallet_Wallet_Transfer) this.target;
                    w.balanceText.setVisibility(8);
                    break;
                }
                break;
            }
            case 8: {
                /* Keep the latest pincode text. */
                ProductDetailsActivity activity = (ProductDetailsActivity) this.target;
                // This only stores the text. The length check and the request follow in
                // afterTextChanged, which runs after this on the same edit.
                activity.pincode = activity.pincodeInput.getText().toString();
                break;
            }
            case 9: {
                /* Activate search after 3 characters typed. */
                SearchActivity activity = (SearchActivity) this.target;
                // Once the trimmed text has more than two characters, every further keystroke
                // starts a new search while the network is up. Shorter input is ignored here.
                if (activity.searchEdit.getText().toString().trim().length() > 2) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        String baseUrl = AppConfig.baseUrl;
                        SearchActivity.searchProducts(activity);
                    } else {
                        Toast.makeText(activity, "No Network!", 0).show();
                    }
                }
                break;
            }
            case 10:
                /* Filter the list by the query, ignoring a leading '+'. */
                String query = s.toString();
                TextInputHolder holder = (TextInputHolder) this.target;
                holder.noResultView.setVisibility(8);
                String lowerCase = query.toLowerCase();
                // Only one leading plus is dropped, so "+91" searches for "91" and "++91" for
                // "+91".
                if (lowerCase.length() > 0 && lowerCase.charAt(0) == '+') {
                    lowerCase = lowerCase.substring(1);
                }
                holder.filteredItems = holder.filter(lowerCase);
                // The no-result view is hidden at the start of each edit and shown again only when
                // the filter returns nothing.
                if (holder.filteredItems.size() == 0) {
                    holder.noResultView.setVisibility(0);
                }
                holder.notifyDataSetChanged();
                // The clear button follows the trimmed raw text, so a field holding only spaces
                // hides it.
                if (s.toString().trim().equals("")) {
                    holder.clearButton.setVisibility(8);
                    break;
                } else {
                    holder.clearButton.setVisibility(0);
                    break;
                }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0: {
                /* Filter the checkout bottom sheet item list by name or nick.
                   The comparison normalizes case using toLowerCase() with the
                   default locale. */
                String query = s.toString();
                ((MultiTypeAdapter) ((CheckoutBottomSheet) this.target).listAdapter).selectedNick = null;
                ((CheckoutBottomSheet) this.target).payButton.setEnabled(false);
                // An option is kept when its display name or nick contains the query. An empty
                // query keeps every option, because every string contains the empty string, and
                // pay stays disabled after filtering.
                ArrayList<PaymentOption> filtered = new ArrayList<>();
                ArrayList<PaymentOption> itemList = (ArrayList<PaymentOption>) ((CheckoutBottomSheet) this.target).data;
                int i = 0;
                while (i < itemList.size()) {
                    PaymentOption option = itemList.get(i);
                    if (option.getDisplay().toLowerCase(Locale.getDefault())
                            .contains(query.toLowerCase(Locale.getDefault()))
                            || option.getNick().toLowerCase(Locale.getDefault())
                            .contains(query.toLowerCase(Locale.getDefault()))) {
                        filtered.add(option);
                    }
                    i++;
                }
                // The adapter's own item list is cleared and refilled in place, while the sheet's
                // data keeps the full list for the next search.
                MultiTypeAdapter adapter = (MultiTypeAdapter) ((CheckoutBottomSheet) this.target).listAdapter;
                ArrayList items = adapter.items;
                items.clear();
                items.addAll(filtered);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1:
            case 3: {
                /* A number longer than 10 characters loses a +91 or 0 prefix,
                   otherwise it is cut to its first 10 characters. */
                String phoneText = s.toString();
                String cleaned = null;
                // For example, "+911234567890" becomes "1234567890", "01234567890" becomes
                // "1234567890", and "12345678901" becomes "1234567890". setText calls this watcher
                // again with the shorter text, so a result still over 10 characters is cut on the
                // next pass; at 10 or fewer the cycle stops.
                if (phoneText.length() > 10) {
                    if (phoneText.startsWith("+91")) {
                        cleaned = phoneText.substring(3);
                    } else if (phoneText.startsWith("0")) {
                        cleaned = phoneText.substring(1);
                    } else {
                        cleaned = phoneText.substring(0, 10);
                    }
                }
                if (cleaned != null) {
                    ((PaymentSection) this.target).phoneInput.setText(cleaned);
                    break;
                } else {
                    break;
                }
            }
            case 2:
                return;
            case 4:
                PayoutRequest payoutRequest = (PayoutRequest) this.target;
                try {
                    // Both the field and AppState.walletBalance are parsed as doubles. A parse
                    // failure, such as an empty field, lands in the catch and hides the preview.
                    if (Double.parseDouble(payoutRequest.amountInput.getText().toString()) <= Double.parseDouble(AppState.walletBalance)) {
                        if (payoutRequest.amountInput.getText().toString().equals(null) || payoutRequest.amountInput.getText().toString().isEmpty()) {
                            payoutRequest.amountText.setVisibility(View.GONE);
                            break;
                        } else {
                            payoutRequest.amountText.setVisibility(View.VISIBLE);
                            double enteredAmount = Double.parseDouble(payoutRequest.amountInput.getText().toString());
                            // The first figure is 5% of the entered amount and the second is 10%,
                            // so 1000 gives 50 and 100. NumberFormat uses the default locale, so
                            // 1000 may be shown as "1,000".
                            double tdsAmount = 0.05d * enteredAmount;
                            double adminAmount = 0.1d * enteredAmount;
                            NumberFormat formatter = NumberFormat.getNumberInstance();
                            payoutRequest.amountText.setText(
                                    "Rs " + formatter.format(tdsAmount)
                                            + " will be deducted as TDS, Rs " + formatter.format(tdsAmount)
                                            + " will be deducted as Admin Charge, Rs " + formatter.format(adminAmount)
                                            + " will be added to your Shopping Wallet & Rs "
                                            + formatter.format((enteredAmount - tdsAmount - tdsAmount) - adminAmount)
                                            + " will be your payout balance");
                            break;
                        }
                    } else {
                        // An amount above the balance hides the preview and shows a toast instead.
                        payoutRequest.amountText.setVisibility(8);
                        Toast.makeText(payoutRequest, "Entered amount is less than wallet amount", 1).show();
                        break;
                    }
                } catch (Exception e) {
                    payoutRequest.amountText.setVisibility(8);
                    break;
                }
            case 5:
                return;
            case 6:
                /* Calculate and display the cash wallet equivalent of the entered point amount. */
                TransferShopWallet transferShopWallet = (TransferShopWallet) this.target;
                try {
                    // As in the payout branch, an amount above walletBalance or a value that
                    // cannot be parsed hides the message.
                    if (Double.parseDouble(transferShopWallet.amountInput.getText().toString()) <= Double.parseDouble(AppState.walletBalance)) {
                        if (transferShopWallet.amountInput.getText().toString().equals(null) || transferShopWallet.amountInput.getText().toString().isEmpty()) {
                            transferShopWallet.availableBalanceText.setVisibility(View.GONE);
                            break;
                        } else {
                            transferShopWallet.availableBalanceText.setVisibility(View.VISIBLE);
                            double enteredAmount = Double.parseDouble(transferShopWallet.amountInput.getText().toString());
                            // The cash figure is transferAmount times the entered value divided by
                            // 100; with transferAmount 10 and 500 entered, that is 10 × 500 / 100
                            // = 50.
                            double cashAmount = transferShopWallet.transferAmount * enteredAmount / 100;
                            NumberFormat formatter = NumberFormat.getNumberInstance();
                            transferShopWallet.availableBalanceText.setText(
                                    "1 Point = ₹ " + formatter.format(transferShopWallet.transferAmount)
                                            + " . ₹ " + formatter.format(cashAmount)
                                            + " will be added to your cash wallet");
                            break;
                        }
                    } else {
                        transferShopWallet.availableBalanceText.setVisibility(8);
                        Toast.makeText(transferShopWallet, "Entered amount is always less than wallet amount", 1).show();
                        break;
                    }
                } catch (Exception e) {
                    transferShopWallet.availableBalanceText.setVisibility(8);
                    break;
                }
            case 7:
                return;
            case 8: {
                /* Check availability once a 6-digit pincode is entered. */
                ProductDetailsActivity activity = (ProductDetailsActivity) this.target;
                // pincode was stored by onTextChanged during this same edit. Only exactly 6
                // characters go on; every other length, including partial input while typing,
                // marks the field invalid.
                if (activity.pincode.length() == 6) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        (activity.progressDialog = new ProgressDialog(activity)).setMessage("Checking availability.....");
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.show();
                        // getCurrentFocus can return null, so hiding the keyboard is wrapped in
                        // try. A failure is only logged, and the check still goes ahead.
                        try {
                            ((InputMethodManager) activity.getSystemService("input_method"))
                                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        String baseUrl = AppConfig.baseUrl;
                        // loadProduct runs after the progress dialog is shown; this branch never
                        // closes that dialog.
                        activity.loadProduct();
                        break;
                    }
                    Toast.makeText(activity, "No Network!", 1).show();
                    break;
                }
                activity.pincodeInput.setError("Invalid pincode");
                break;
            }
            case 9:
            case 10:
                return;
            default:
                return;
        }
    }
}
