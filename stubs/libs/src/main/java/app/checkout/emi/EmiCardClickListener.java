// Stand-in for the Cashfree checkout UI's EMI pay-button handler, under the name the code uses (app.checkout.emi.EmiCardClickListener); no payment starts here.
package app.checkout.emi;

import android.view.View;

public class EmiCardClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object holder;
    public final Object scheme;
    public final int kind;

    public EmiCardClickListener(Object adapter, Object holder, Object scheme, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.scheme = scheme;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
