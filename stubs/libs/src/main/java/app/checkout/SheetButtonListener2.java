// Stand-in for the Cashfree checkout UI's click handler of the payment-method sheet (title, pay button), under the name the code uses (app.checkout.SheetButtonListener2); it starts no payment.
package app.checkout;

import android.view.View;

public class SheetButtonListener2 implements View.OnClickListener {
    public final Object sheet;
    public final int kind;

    public SheetButtonListener2(Object sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
