/*
 * Handles a tap on a payment-option row by making it the single selection. It stores the option's
 * nick on the adapter, checks this row's radio button and unchecks every other bound holder. It
 * then puts the option's code, logo URL and display name on the pay button's tag and enables the
 * button. The adapter's `host` must be a `DialogHolder` whose dialog is a `CheckoutBottomSheet`,
 * as mode 0 of that sheet sets up.
 */
package app.checkout;

import android.view.View;

import checkout.ui.PaymentOptionTag;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import handlers.DialogHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final PaymentOptionViewHolder holder;
    public final String logoUrl;

    public PaymentOptionClickListener(MultiTypeAdapter multiTypeAdapter, int position, PaymentOptionViewHolder paymentOptionViewHolder, String logoUrl) {
        this.adapter = multiTypeAdapter;
        this.position = position;
        this.holder = paymentOptionViewHolder;
        this.logoUrl = logoUrl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        int position = this.position;
        PaymentOptionViewHolder paymentOptionViewHolder = this.holder;
        ArrayList arrayList = multiTypeAdapter.items;
        // Storing the nick makes rows rebound later show the right check state.
        multiTypeAdapter.selectedNick = ((PaymentOption) arrayList.get(position)).getNick();
        paymentOptionViewHolder.radioButton.setChecked(true);
        HashSet hashSet = (HashSet) multiTypeAdapter.helper;
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            SelectableHolder selectableHolder = (SelectableHolder) it.next();
            // Only holders other than the tapped one are unchecked, so it stays checked.
            if (selectableHolder != paymentOptionViewHolder) {
                ((PaymentOptionViewHolder) selectableHolder).radioButton.setChecked(false);
            }
        }
        int code = ((PaymentOption) arrayList.get(position)).getCode();
        String str = this.logoUrl;
        String display = ((PaymentOption) arrayList.get(position)).getDisplay();
        CheckoutBottomSheet checkoutBottomSheet = (CheckoutBottomSheet) ((DialogHolder) multiTypeAdapter.host).dialog;
        // The tag carries the choice to whoever handles the pay button's click.
        checkoutBottomSheet.payButton.setTag(new PaymentOptionTag(code, str, display));
        checkoutBottomSheet.payButton.setEnabled(true);
    }
}
