// Stand-in for the Cashfree checkout UI's EMI plan row holder, under the name the code uses (app.checkout.emi.EmiPlanViewHolder).
package app.checkout.emi;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds four new text views and a radio button from the row's context; none is taken from the row
 * view.
 */
public class EmiPlanViewHolder extends RecyclerView.ViewHolder {
    public final TextView amountText;
    public final TextView monthsText;
    public final TextView interestText;
    public final TextView totalText;
    public final AppCompatRadioButton radioButton;

    public EmiPlanViewHolder(View view, Object theme) {
        super(view);
        amountText = new TextView(view.getContext());
        monthsText = new TextView(view.getContext());
        interestText = new TextView(view.getContext());
        totalText = new TextView(view.getContext());
        radioButton = new AppCompatRadioButton(view.getContext());
    }
}
