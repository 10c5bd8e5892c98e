// Stand-in for the Cashfree payment SDK's CFOTPBottomSheet; only its shown-dialog helper (shrunk name g) is used: it opens the sheet fully.
package com.cashfree.pg.core.api.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CFOTPBottomSheet {
    public static void g(DialogInterface dialog) {
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
