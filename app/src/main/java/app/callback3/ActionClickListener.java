/*
 * Click listener whose action is chosen by the integer given at construction. Variants 0 and 2 do
 * nothing. Variant 1 creates and configures an object. Any other value runs the default branch.
 */
package app.callback3;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    // selects which click action this instance runs
    public final int variant;

    public ActionClickListener(int i) {
        this.variant = i;
    }

    private final void onFirstClick(View view) {
    }

    private final void onSecondClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                new g1.w_2(null, null, 0.0f, 0.0f, 0.0f, null, null, false, false, false, false, false, false, 0, 0.0f,
                        false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0f,
                        0, null, -1, -1, 63).j = g1.z_2.ON;
                break;
            default:
                // Any unlisted variant dismisses, then falls through into case 2, whose return
                // ends the call.
                k5.f_2.d.dismiss();
            case 2:
                return;
        }
    }
}
