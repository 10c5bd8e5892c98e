// Stand-in for the Cashfree checkout UI's click handler of the net-banking section (pay button, label, header), under the name the code uses (checkout.ui.SectionClickListener); it starts no payment.
package checkout.ui;

import android.view.View;

public class SectionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SectionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
