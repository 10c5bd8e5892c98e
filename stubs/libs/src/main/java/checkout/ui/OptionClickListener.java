// Stand-in for the Cashfree checkout UI's bank-card click handler, under the name the code uses (checkout.ui.OptionClickListener); it starts no payment.
package checkout.ui;

import android.view.View;

public class OptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object tag;
    public final Object card;
    public final Object option;

    public OptionClickListener(Object owner, Object tag, Object card, Object option) {
        this.owner = owner;
        this.tag = tag;
        this.card = card;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
    }
}
