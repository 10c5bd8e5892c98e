/*
 * Click handler for a ThemedButtonDialog: kind 0 only dismisses the sheet, and any other kind
 * confirms through the sheet's callback and then dismisses it.
 */
package app.checkout;

import android.view.View;

public final class SheetButtonListener implements View.OnClickListener {
    public final ThemedButtonDialog sheet;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                sheet.dismiss();
                return;

            default:
                ThemedButtonDialog buttonSheet = this.sheet;
                // onConfirm runs before dismiss, while the sheet is still showing.
                buttonSheet.callback.onConfirm();
                buttonSheet.dismiss();
        }
    }

    public SheetButtonListener(ThemedButtonDialog sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }
}
