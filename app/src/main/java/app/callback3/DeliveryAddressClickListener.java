/*
 * Handles the two buttons of the delivery address screen: mode 0 acts as Back, and any other mode
 * opens Add_address with FLAG_ACTIVITY_CLEAR_TOP, which reuses an existing instance instead of
 * stacking a new one.
 */
package app.callback3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvaza.activity.Add_address;
import com.valvaza.activity.DeleveryAddressActivity;

public final class DeliveryAddressClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleveryAddressActivity activity;

    public DeliveryAddressClickListener(DeleveryAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                Context context = activity;
                Intent intent = new Intent(context, Add_address.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
        }
    }
}
