/*
 * Runs one of five dialog-button actions, chosen by the mode fixed at construction, with the
 * single payload read as a different type in each: it refreshes the delivery-address screen, opens
 * location settings, places an order, makes a builder cancelable, or rebuilds a progress task's
 * view.
 */
package app.callback3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.callback4.MultiCallback;
import app.dialog.ProgressTask;
import app.payment.PaymentClickListener;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.NearbyStoresActivity;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;

/**
 * Dialog button handler. The type of payload depends on mode and is cast without checks.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object payload;

    public DialogActionListener(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // The dialog is dismissed first, then onResume is called as a plain method on the
                // activity reached through the resetter's callback target.
                dialog.dismiss();
                ViewTranslationResetter resetter = (ViewTranslationResetter) payload;
                MultiCallback callback = resetter.callback;
                ((DeleveryAddressActivity) callback.target).onResume();
                break;
            }
            case 1: {
                // Opens the system location settings screen.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                ((NearbyStoresActivity) payload).startActivity(intent);
                break;
            }
            case 2: {
                // Only the activity held by the payment listener is passed to placeOrder.
                PaymentActivity.placeOrder(((PaymentClickListener) payload).activity);
                break;
            }
            case 3: {
                ((AlertDialog.Builder) payload).setCancelable(true);
                break;
            }
            // Every mode above 3, and any negative mode, lands here and needs a ProgressTask
            // payload.
            default: {
                ProgressTask task = (ProgressTask) payload;
                // The content view is rebuilt with createView(false), then the stored state is
                // applied to the new view.
                View view = task.createView(false);
                task.dialog.setContentView(view);
                task.applyState(task.state);
                break;
            }
        }
    }
}
