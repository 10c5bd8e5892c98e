package app.checkout;

import android.content.DialogInterface;

import com.cashfree.pg.core.api.ui.CFOTPBottomSheet;

/**
 * Show listener shared by dialogs; for any type other than 0 the shown
 * dialog is handed to {@link CFOTPBottomSheet}.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final int type;

    public DialogShowListener2(int type) {
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                return;
            default:
                CFOTPBottomSheet.g(dialogInterface);
                return;
        }
    }
}
