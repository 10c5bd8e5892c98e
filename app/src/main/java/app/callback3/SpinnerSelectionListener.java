/*
 * Spinner selection listener shared by several screens. The variant chooses both the type the
 * target is cast to and what a selection does. Variants 0 to 3 record the chosen state id on an
 * address or profile screen for a later request to send. Variant 4 picks a member list type on the
 * network screen, clears its lists and posts the matching request. A variant paired with the wrong
 * target type throws ClassCastException on the first selection.
 */
package app.callback3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valvaza.activity.Add_address;
import com.valvaza.activity.DefaultRegisterActivity;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.Edit_address;
import com.valvaza.activity.NetworkActivity;

import java.util.Base64;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.callback2.WrappedCallback;
import app.callback4.MultiCallback;
import app.callbacks.CityErrorHandler;
import app.config.AppConfig;
import app.dispatch.ActionHandler;
import app.network.RequestQueueProvider;
import app.util.AppState;
import app.util.AppUtils;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    // selects which selection handler this instance runs
    public final int variant;
    /**
     * The screen or object this listener updates; the type it must have depends on the variant.
     */
    public final Object target;

    public SpinnerSelectionListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        Object obj = this.target;
        switch (this.variant) {
            case 0: {
                // Variants 0 and 3 expect each adapter item to be a map with id and name entries;
                // only the id is kept. For Add_address, StateListRequest sends this id as state,
                // and AddAddressClickListener requires it to be non-empty.
                HashMap hashMap = (HashMap) adapterView.getAdapter().getItem(i);
                String stateId = (String) hashMap.get("id");
                Add_address add_address = (Add_address) obj;
                add_address.stateCode = stateId;
                String stateName = (String) hashMap.get("name");
                return;
            }
            case 1:
                DefaultRegisterActivity defaultRegisterActivity = (DefaultRegisterActivity) obj;
                // Variant 1 relies on stateIds being parallel to the spinner entries, so position
                // i picks the id of the name shown. A shorter list throws
                // IndexOutOfBoundsException.
                defaultRegisterActivity.selectedStateId = (String) defaultRegisterActivity.stateIds.get(i);
                return;
            case 2:
                EditActivity editActivity = (EditActivity) obj;
                editActivity.selectedStateId = (String) editActivity.stateIds.get(i);
                // The id has already been read from the full list. If the saved state equals the
                // first entry of stateNames, the first name and the first id are both removed, so
                // the two lists keep the same length.
                if (editActivity.state.equalsIgnoreCase((String) editActivity.stateNames.get(0))) {
                    editActivity.stateNames.remove(0);
                    editActivity.stateIds.remove(0);
                    return;
                }
                return;
            case 3: {
                HashMap hashMap = (HashMap) adapterView.getAdapter().getItem(i);
                String stateId = (String) hashMap.get("id");
                Edit_address edit_address = (Edit_address) obj;
                edit_address.selectedStateCode = stateId;
                String stateName = (String) hashMap.get("name");
                return;
            }
            case 4:
                NetworkActivity networkActivity = (NetworkActivity) obj;
                // spinnerValues maps a position to a type code. "1" loads the first list and shows
                // the card, "2" loads direct members, and any other code loads level income.
                networkActivity.selectedType = networkActivity.spinnerValues[i];
                // All three lists are emptied before the new request, so results from the previous
                // type do not mix with the new ones.
                networkActivity.members.clear();
                networkActivity.downlineMembers.clear();
                networkActivity.directMembers.clear();
                if (networkActivity.selectedType.equals("1")) {
                    networkActivity.card.setVisibility(0);
                    if (AppUtils.isNetworkAvailable(networkActivity)) {
                        try {
                            ((InputMethodManager) networkActivity.getSystemService("input_method")).hideSoftInputFromWindow(networkActivity.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        networkActivity.loadingDialog.show();
                        String baseUrl = AppConfig.baseUrl;
                        String userId = AppState.userId;
                        // java.util.Base64 needs API 26, so on older devices null is passed to
                        // ApiRequest. For example, user id "42" encodes to "NDI=".
                        String encodeToString = Build.VERSION.SDK_INT >= 26 ? Base64.getEncoder().encodeToString(userId.getBytes()) : null;
                        Request request = new ApiRequest(networkActivity, new app.callback.MultiCallback(26, networkActivity), new MultiCallback(28, networkActivity), encodeToString);
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(networkActivity);
                        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                        return;
                    }
                    // Offline: the dialog is dismissed, a long toast (duration 1) is shown, and
                    // the cleared lists stay empty.
                    networkActivity.loadingDialog.dismiss();
                    Toast.makeText(networkActivity, "No Network!", 1).show();
                    return;
                } else if (networkActivity.selectedType.equals("2")) {
                    networkActivity.card.setVisibility(8);
                    if (AppUtils.isNetworkAvailable(networkActivity)) {
                        try {
                            ((InputMethodManager) networkActivity.getSystemService("input_method")).hideSoftInputFromWindow(networkActivity.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        networkActivity.loadingDialog.show();
                        String baseUrl = AppConfig.baseUrl;
                        // The ActionHandler constructor of DirectMemberRequest selects the direct
                        // member endpoint.
                        Request request = new DirectMemberRequest(networkActivity, new ActionHandler(23, networkActivity), new CityErrorHandler(18));
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(networkActivity);
                        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                        return;
                    }
                    networkActivity.loadingDialog.dismiss();
                    Toast.makeText(networkActivity, "No Network!", 1).show();
                    return;
                } else {
                    networkActivity.card.setVisibility(8);
                    if (AppUtils.isNetworkAvailable(networkActivity)) {
                        try {
                            ((InputMethodManager) networkActivity.getSystemService("input_method")).hideSoftInputFromWindow(networkActivity.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        networkActivity.loadingDialog.show();
                        String baseUrl = AppConfig.baseUrl;
                        // The WrappedCallback constructor of DirectMemberRequest selects the level
                        // income endpoint.
                        Request request = new DirectMemberRequest(networkActivity, new WrappedCallback(24, networkActivity), new CityErrorHandler(17));
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(networkActivity);
                        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                        return;
                    }
                    networkActivity.loadingDialog.dismiss();
                    Toast.makeText(networkActivity, "No Network!", 1).show();
                    return;
                }
            default:
                // Position -1 means no valid item, so nothing happens in that case.
                if (i != -1) {
                    n.v0 listView = ((n.E0_2) obj).e;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // No variant handles a cleared selection, so the value stored on the target stays as it
        // was.
        switch (this.variant) {
        }
    }

    private final void onFifthSelection(AdapterView<?> adapterView) {
    }

    private final void onFirstSelection(AdapterView<?> adapterView) {
    }

    private final void onFourthSelection(AdapterView<?> adapterView) {
    }

    private final void onSecondSelection(AdapterView<?> adapterView) {
    }

    private final void onSixthSelection(AdapterView<?> adapterView) {
    }

    private final void onThirdSelection(AdapterView<?> adapterView) {
    }
}
