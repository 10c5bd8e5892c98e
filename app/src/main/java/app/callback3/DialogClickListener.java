/*
 * Dialog button handler bound to an AlertDialog builder; on a click it marks that builder
 * cancelable, and every mode value, including unknown ones, takes that same action.
 */
package app.callback3;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;
    public final int mode;

    public DialogClickListener(AlertDialog.Builder dialogBuilder, int i) {
        this.mode = i;
        this.builder = dialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The mode is stored but does not change the result: all three branches make the same
        // call.
        switch (this.mode) {
            case 0:
                this.builder.setCancelable(true);
                return;
            case 1:
                this.builder.setCancelable(true);
                return;
            default:
                this.builder.setCancelable(true);
                return;
        }
    }
}
