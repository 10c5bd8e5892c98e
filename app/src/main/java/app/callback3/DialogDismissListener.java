/*
 * Dialog button listener that closes the dialog. Variant 0 calls cancel, which also fires the
 * dialog's cancel listener; any other value calls dismiss.
 */
package app.callback3;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    // 0 cancels the dialog, anything else dismisses it
    public final int variant;

    public DialogDismissListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
