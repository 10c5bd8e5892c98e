/*
 * Bottom-sheet fragment that lists EMI options for the native checkout activity. onViewCreated
 * wraps each EmiOption as an unselected EmiPaymentOption and hands that list to a
 * CheckoutListAdapter. onCreateDialog makes the sheet open expanded at full height. onDismiss
 * drops the adapter, activity and option references.
 */
package app.checkout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.checkout.emi.CheckoutListAdapter;

public final class EmiOptionsSheet extends BottomSheetDialogFragment {
    public RelativeLayout container;

    public CashfreeNativeCheckoutActivity activity;

    /**
     * Replaced in onViewCreated by the list of wrapped options, and set to null on dismiss.
     */
    public ArrayList<EmiPaymentOption> selectedOptions = new ArrayList<>();

    public final List<EmiOption> emiOptions;

    public final OrderDetails orderDetails;

    public RecyclerView optionsList;

    public final CFTheme theme;

    public CheckoutListAdapter adapter;

    public EmiOptionsSheet(List<EmiOption> emiOptions, OrderDetails orderDetails, CFTheme theme, CashfreeNativeCheckoutActivity activity) {
        this.activity = activity;
        this.emiOptions = emiOptions;
        this.orderDetails = orderDetails;
        this.theme = theme;

    }
    // The framework makes the sheet again through this constructor when its screen is recreated;
    // with its options gone, the sheet closes as its view is set up.
    public EmiOptionsSheet() {
        this(null, null, null, null);
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (emiOptions == null) {
            // onDismiss dereferences activity, so it is taken from the host before a sheet with no
            // options is dismissed.
            activity = (CashfreeNativeCheckoutActivity) requireActivity();
            dismiss();
            return;
        }
        setCancelable(true);
        optionsList = (RecyclerView) view.findViewById(2131296736);
        container = (RelativeLayout) view.findViewById(2131297310);

        // Color.parseColor throws IllegalArgumentException if the theme's color is not a color
        // string such as #RRGGBB.
        int activeColor = Color.parseColor(theme.getNavigationBarBackgroundColor());


        container.setBackgroundColor(activeColor);
        ArrayList<EmiPaymentOption> cardList = new ArrayList<>();
        for (EmiOption option : emiOptions) {
            // Each option starts with the flag false, so three EMI options give a list of three
            // wrappers.
            cardList.add(new EmiPaymentOption(option, false));
        }
        this.selectedOptions = cardList;

        adapter = new CheckoutListAdapter(theme, orderDetails, cardList, activity, this);
        optionsList.setAdapter(adapter);
    }
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Kind 0 stretches the sheet to full height and expands it once it is shown.
        dialog.setOnShowListener(new DialogShowListener(0, this));
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The early-dismiss path in onViewCreated sets activity first, so this dereference has a
        // target there too.
        activity.r = null;
        if (adapter != null) {
            // Empties the adapter's two lists and drops its activity and callback references
            // before the adapter itself is released.
            adapter.items.clear();
            adapter.expandedDetails.clear();
            adapter.activity = null;
            adapter.callback = null;
            adapter = null;
        }
        activity = null;
        if (selectedOptions != null) {
            selectedOptions.clear();
            selectedOptions = null;
        }
        super.onDismiss(dialog);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return inflater.inflate(2131492966, container, false);
    }
}
