/*
 * Binds an address row for the checkout list: the constructor looks up the row's text fields and
 * routes radio button clicks to a ClickDispatcher, keeping the owning CheckoutListAdapter
 * reachable through the holder's checkout field.
 */
package adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.callback3.ClickDispatcher;
import app.checkout.emi.CheckoutListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final CheckoutListAdapter checkout;
    public final TextView nameView;
    public final TextView streetView;
    public final TextView cityView;
    public final TextView pincodeView;

    public AddressViewHolder(CheckoutListAdapter checkoutListAdapter, View detailView) {
        super(detailView);
        this.checkout = checkoutListAdapter;
        nameView = (TextView) detailView.findViewById(2131297668);
        TextView labelView = (TextView) detailView.findViewById(2131297663);
        streetView = (TextView) detailView.findViewById(2131297666);
        cityView = (TextView) detailView.findViewById(2131297664);
        RadioButton radioButton = (RadioButton) detailView.findViewById(2131297249);
        TextView extraLabelView = (TextView) detailView.findViewById(2131297665);
        pincodeView = (TextView) detailView.findViewById(2131297667);
        // The dispatcher is given mode 11 and this holder itself; only the radio button, not the
        // whole row, gets a listener here.
        radioButton.setOnClickListener(new ClickDispatcher(11, this));

    }
}
