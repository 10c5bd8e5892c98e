// Stand-in for the Cashfree checkout UI's EMI card row holder (details panel and pay button), under the name the code uses (app.checkout.emi.EmiCardViewHolder).
package app.checkout.emi;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public class EmiCardViewHolder extends RecyclerView.ViewHolder {
    public final View detailsPanel;
    public final Button payButton;

    public EmiCardViewHolder(View view, Object theme) {
        super(view);
        detailsPanel = view;
        payButton = new Button(view.getContext());
    }
}
