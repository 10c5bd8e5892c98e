// Stand-in for the Cashfree checkout UI's EMI row click handler (a bank row or a plan row), under the name the code uses (app.checkout.emi.EmiPlanClickListener).
package app.checkout.emi;

import android.view.View;

public class EmiPlanClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public EmiPlanClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    /** Nothing is selected here. */
    @Override
    public void onClick(View view) {
    }
}
