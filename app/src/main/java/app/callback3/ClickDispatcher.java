/*
 * Routes View clicks to one of many small behaviours. The constructor fixes an integer actionId
 * and a target object, and onClick switches on actionId, casts target to the type that branch
 * expects and acts on it. Most branches close or navigate a screen, toggle a drawer or clear an
 * input. The richer ones validate and submit a product review over Volley, select a checkout
 * address while keeping one radio button checked through static fields on CheckoutListAdapter, and
 * forward dialog button clicks as Messages. Branches 19, 20 and the default check
 * ActiveRequestRegistry before cancelling or dismissing, and a target of the wrong type makes the
 * cast throw, which only some branches catch.
 */
package app.callback3;

import androidx.core.view.GravityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Toast;

import appcompat.Toolbar;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.FAQActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.NewCoupon;
import com.valvaza.activity.NotificationActivity;
import com.valvaza.activity.NotificationDetails;
import com.valvaza.activity.PoliciesActivity;
import com.valvaza.activity.PoliciesList;
import com.valvaza.activity.TrackingActivity;
import com.valvaza.activity.WalletTabLayout;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;
import navigation.NavigationMenuItemView;
import app.input.CountryCodePicker;

import java.util.concurrent.TimeUnit;

import actions.ActionHandler;
import app.checkout.emi.CheckoutListAdapter;
import app.transport.CancellableTask;
import app.callbacks.CityErrorHandler;
import app.config.AppConfig;
import dialogs.DialogHolder;
import adapter.AddressViewHolder;
import menu.MenuItemModel;
import model.Address2;
import navigation.MenuCallback;
import app.util.AppUtils;
import app.payment.ProductDetailsClickListener;
import app.payment.ProductDetailsRequest;
import app.payment.ProductDetailsResponseListener2;
import progress.ProgressTask;
import app.network.RequestQueueProvider;
import safety.ActiveRequestRegistry;
import textinput.TextInputHolder;
import toolbar.ToolbarMenuPresenter;
import app.ui.ViewUtils;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 20 have their own cases, and every other
     * value, 21 or negative alike, falls to the default dismiss branch.
     */
    public final int actionId;
    /**
     * Each branch casts this to its own expected type; the dispatcher keeps the reference for its
     * whole life, so a stored dispatcher keeps that activity, dialog or holder reachable.
     */
    public final Object target;

    public ClickDispatcher(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // Closes the FAQ screen with finish, unlike the back-press branches below, which go
            // through onBackPressed.
            case 0:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                ((FAQActivity) this.target).finish();
                return;
            case 1:
                // Toggles the end-edge drawer, opening it when closed and closing it when open;
                // case 9 does the same for the wallet screen.
                NetworkActivity networkActivity = (NetworkActivity) this.target;
                if (!networkActivity.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    networkActivity.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                } else {
                    // 8388613 is Gravity.END
                    networkActivity.drawerLayout.closeDrawer(8388613);
                    return;
                }
            case 2:
                ((NewCoupon) this.target).onBackPressed();
                return;
            case 3:
                // Uses a bare AlphaAnimation rather than ViewUtils.animateClick, then returns to
                // the dashboard; with the flag below, an existing dashboard instance is brought
                // forward and the activities above it are cleared instead of a new one being
                // stacked.
                view.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                Intent intent = new Intent(notificationActivity, (Class<?>) DashboardActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(67108864);
                notificationActivity.startActivity(intent);
                return;
            case 4:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                ((NotificationDetails) this.target).onBackPressed();
                return;
            case 5:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                ((PoliciesActivity) this.target).onBackPressed();
                return;
            case 6:
                ((PoliciesList) this.target).onBackPressed();
                return;
            case 7:
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 8:
                ((TrackingActivity) this.target).onBackPressed();
                return;
            case 9:
                WalletTabLayout walletTabLayout = (WalletTabLayout) this.target;
                if (!walletTabLayout.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    walletTabLayout.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                } else {
                    walletTabLayout.drawerLayout.closeDrawer(8388613);
                    return;
                }
            case 10:
                ProductDetailsActivity activity = ((ProductDetailsClickListener) this.target).activity;
                // Checks the rating before the text, so an unrated review with empty text only
                // reports the missing rating; duration 0 is the short toast length.
                if (((RatingBar) activity.helper.ratingBar).getRating() <= 0.0f) {
                    Toast.makeText(activity, "Please give rating", 0).show();
                    return;
                }
                // Empty review text moves focus to the input and shows the error on the field
                // instead of a toast.
                if (TextUtils.isEmpty(((EditText) activity.helper.reviewInput).getText().toString())) {
                    ((EditText) activity.helper.reviewInput).requestFocus();
                    ((EditText) activity.helper.reviewInput).setError("Please write review");
                    Object reviewInput = activity.helper.reviewInput;
                    return;
                }
                // The review sheet is dismissed before the network check, so with no network the
                // sheet is already closed when the toast appears.
                activity.sheetDialog.dismiss();
                if (!AppUtils.isNetworkAvailable(activity)) {
                    Toast.makeText(activity, "No Network", 0).show();
                    return;
                }
                // The dialog is kept on activity.progressDialog and made non-cancelable, so a back
                // press cannot close it while the request runs.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage("Processing Request...");
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                Request stringRequest = new ProductDetailsRequest(activity, "https://shop.example/app/" + AppConfig.reviewPath, new ProductDetailsResponseListener2(activity, 2), new CityErrorHandler(26), 5);
                RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
                // Timeout is 60 seconds, which TimeUnit turns into 60000 ms, with 0 retries, so a
                // slow server gets a single attempt and the backoff multiplier never applies.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Adding to the shared queue from RequestQueueProvider sends the request
                // asynchronously, and onClick returns at once.
                requestQueue.add(stringRequest);
                return;
            case 11:
                // This cast sits outside both try blocks, so a wrong target type still throws; the
                // outer catch covers a clicked view that is not a RadioButton.
                AddressViewHolder addressViewHolder = (AddressViewHolder) this.target;
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                try {
                    RadioButton radioButton = (RadioButton) view;
                    // While the holder is unbound this is RecyclerView.NO_POSITION, which is -1;
                    // items.get(-1) then throws, and the inner catch only logs it.
                    int position = addressViewHolder.getBindingAdapterPosition();
                    CheckoutListAdapter checkoutListAdapter = addressViewHolder.checkout;
                    try {
                        String id = ((Address2) checkoutListAdapter.items.get(position)).id;
                        String address = ((Address2) checkoutListAdapter.items.get(position)).address;
                        String name = ((Address2) checkoutListAdapter.items.get(position)).name;
                        String phone = ((Address2) checkoutListAdapter.items.get(position)).phone;
                        String pincode = ((Address2) checkoutListAdapter.items.get(position)).pincode;
                        // A progress dialog is stored in the adapter's callback field and shown
                        // before selectAddress runs; this branch never dismisses it.
                        checkoutListAdapter.callback = new ProgressDialog((Context) checkoutListAdapter.context);
                        ((ProgressDialog) checkoutListAdapter.callback).setMessage("Loading Please Wait...");
                        ((ProgressDialog) checkoutListAdapter.callback).setCancelable(false);
                        ((ProgressDialog) checkoutListAdapter.callback).show();
                        CheckoutListAdapter.selectAddress(checkoutListAdapter, (Address2) checkoutListAdapter.items.get(position));
                        // Only one radio button stays checked when there is more than one address
                        if (checkoutListAdapter.items.size() > 1) {
                            // lastRadioButton and lastSelectedPosition are static, so every
                            // CheckoutListAdapter shares them. Example with three addresses:
                            // position 0 is checked and the user taps position 2, so the button at
                            // 0 is unchecked, lastRadioButton becomes the tapped button and
                            // lastSelectedPosition becomes 2.
                            if (radioButton.isChecked()) {
                                CompoundButton lastButton = CheckoutListAdapter.lastRadioButton;
                                if (lastButton != null) {
                                    lastButton.setChecked(false);
                                }
                                CheckoutListAdapter.lastRadioButton = radioButton;
                                CheckoutListAdapter.lastSelectedPosition = position;
                            } else {
                                // An unchecked tap clears the remembered button but leaves
                                // lastSelectedPosition at its old value.
                                CheckoutListAdapter.lastRadioButton = null;
                            }
                        }
                        Address2 address2 = (Address2) checkoutListAdapter.items.get(position);
                        radioButton.isChecked();
                        address2.getClass();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                Z3.q_2 presenter = (Z3.q_2) this.target;
                // The callback's updateSuspended flag is raised before the selection and lowered
                // after it, so the checked-item change happens inside that window; each of the two
                // steps skips a null callback.
                MenuCallback menuCallback = presenter.g;
                if (menuCallback != null) {
                    menuCallback.updateSuspended = true;
                }
                MenuItemModel itemData = navigationMenuItemView.getItemData();
                boolean selected = presenter.e.q(itemData, presenter, 0);
                // selected stays true only when the item exists, is checkable and the call above
                // returned true; a handled but non-checkable item counts as not selected, so the
                // final call below is skipped.
                if (itemData == null || !itemData.isCheckable() || !selected) {
                    selected = false;
                } else {
                    presenter.g.setCheckedItem(itemData);
                }
                MenuCallback menuCallback2 = presenter.g;
                if (menuCallback2 != null) {
                    menuCallback2.updateSuspended = false;
                }
                if (selected) {
                    presenter.k();
                    return;
                }
                return;
            case 13:
                com.google.android.material.datepicker.j_2 selector = (com.google.android.material.datepicker.j_2) this.target;
                // Mode 2 switches to 1 and mode 1 switches to 2; any other mode leaves the
                // selector unchanged.
                int mode = selector.b0;
                if (mode == 2) {
                    selector.W(1);
                    return;
                } else {
                    if (mode == 1) {
                        selector.W(2);
                        return;
                    }
                    return;
                }
            case 14:
                g.g_2 alertController = (g.g_2) this.target;
                Message message = null;
                // Compares the clicked view against three button views in order, each paired with
                // a stored Message. A match with a non-null Message sends a copy made by
                // Message.obtain, because a sent Message cannot be sent again and the stored one
                // has to stay usable for later clicks.
                if (view != alertController.i || (message = alertController.k) == null) {
                    if (view != alertController.l || (message = alertController.n) == null) {
                        if (view == alertController.o && (message = alertController.q) != null) {
                            message = Message.obtain(message);
                        }
                    } else {
                        message = Message.obtain(message);
                    }
                } else {
                    message = Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs whichever button was hit, even when no Message matched, and sends a message
                // with what 1 carrying b through F.
                alertController.F.obtainMessage(1, alertController.b).sendToTarget();
                return;
            case 15:
                ((TextInputHolder) this.target).editText.setText("");
                return;
            case 16:
                int pickerConstant = CountryCodePicker.G0;
                CountryCodePicker countryCodePicker = (CountryCodePicker) this.target;
                countryCodePicker.getClass();
                // Nothing happens unless k0 is set; then N decides whether the current selected
                // country code or null is passed on.
                if (countryCodePicker.k0) {
                    if (countryCodePicker.N) {
                        countryCodePicker.e(countryCodePicker.getSelectedCountryNameCode());
                        return;
                    } else {
                        countryCodePicker.e(null);
                        return;
                    }
                }
                return;
            case 17:
                ((ActionHandler) this.target).handle();
                return;
            case 18:
                // A null menu presenter or no expanded item makes the click do nothing; otherwise
                // the expanded action view collapses.
                ToolbarMenuPresenter toolbarPresenter = ((Toolbar) this.target).O_3;
                MenuItemModel expandedItem = toolbarPresenter == null ? null : toolbarPresenter.expandedItem;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 19:
                // The click is ignored when activeRequests already holds this dispatcher.
                // Otherwise the task is cancelled, and any Throwable, including a failed cast,
                // goes to reportError together with this dispatcher.
                if (ActiveRequestRegistry.activeRequests.contains(this)) {
                    return;
                }
                try {
                    CancellableTask cancellableTask = (CancellableTask) this.target;
                    cancellableTask.cancel();
                    return;
                } catch (Throwable t) {
                    ActiveRequestRegistry.reportError(t, this);
                    return;
                }
            case 20:
                // Uses the same guard and error path as case 19, applied to a ProgressTask.
                if (ActiveRequestRegistry.activeRequests.contains(this)) {
                    return;
                }
                try {
                    ProgressTask progressTask = (ProgressTask) this.target;
                    progressTask.cancelTask();
                    return;
                } catch (Throwable t) {
                    ActiveRequestRegistry.reportError(t, this);
                    return;
                }
            default:
                // Reached for actionId 21 and any other unlisted value. It uses the same guard,
                // then dismisses the holder's dialog, and a null dialog or wrong target is
                // reported rather than thrown.
                if (ActiveRequestRegistry.activeRequests.contains(this)) {
                    return;
                }
                try {
                    DialogHolder dialogHolder = (DialogHolder) this.target;
                    dialogHolder.dialog.dismiss();
                    return;
                } catch (Throwable t) {
                    ActiveRequestRegistry.reportError(t, this);
                    return;
                }
        }
    }
}
