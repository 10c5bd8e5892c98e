// Stand-in for the Cashfree checkout UI's list of payment methods, under the name the code uses (app.checkout.PaymentMethodAdapter); it shows no rows.
package app.checkout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodAdapter extends RecyclerView.Adapter {
    public boolean selectable;

    public PaymentMethodAdapter(Object theme, Object methods, Object holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
