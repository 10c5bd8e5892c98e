// Stand-in for the Cashfree checkout UI's click handler of a UPI-app row, under the name the code uses (app.checkout.RadioRowClickListener): it checks the row's radio button.
package app.checkout;

import android.view.View;
import android.widget.CompoundButton;

public class RadioRowClickListener implements View.OnClickListener {
    public final Object adapter;
    public final CompoundButton radioButton;
    public final int position;
    public final int kind;

    public RadioRowClickListener(Object adapter, CompoundButton radioButton, int position, int kind) {
        this.adapter = adapter;
        this.radioButton = radioButton;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        radioButton.setChecked(true);
    }
}
