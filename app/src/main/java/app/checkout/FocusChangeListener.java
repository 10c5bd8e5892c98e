/*
 * Sends a view's focus change to one of four actions chosen by type, with target cast to the class
 * that action expects. When the checkout sheet gains focus, its bottom sheet behavior is given a
 * new state. The UPI sheet hides the keyboard when it loses focus and resets its vpa selection
 * when it gains focus, and in both cases disables pay if the VPA field is empty. The text field
 * delegates get the new focus value and update themselves through their own methods.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.appcompat.app.AppCompatDialog;
import app.ui.ViewUtils;
import checkout.ui.UpiSheet;

/**
 * Focus listener shared by several views; {@code type} selects the action.
 * When the checkout bottom sheet gains focus it is expanded to its full height.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Values 0 to 2 have their own case, and any other value uses the icon delegate branch in
     * default.
     */
    public final int type;
    public final Object target;

    public FocusChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                AppCompatDialog dialog = (CheckoutBottomSheet) target;
                if (hasFocus) {
                    // Only a focus gain changes the sheet; losing focus leaves its state as it
                    // was.
                    FrameLayout frameLayout = dialog.findViewById(2131296657);
                    BottomSheetBehavior.from(frameLayout).setState(3);
                    return;
                }
                return;
            case 1:
                UpiSheet upiSheet = (UpiSheet) target;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    upiSheet.resetSelection("vpa");
                }
                // This step can only disable pay, never enable it, so an empty VPA turns pay off
                // after either kind of focus change.
                if (ViewUtils.isEmpty(upiSheet.vpaInput.getText().toString())) {
                    upiSheet.payButton.setEnabled(false);
                    return;
                }
                return;
            case 2:
                com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) target;
                clearDelegate.t(clearDelegate.u());
                return;
            default:
                com.google.android.material.textfield.i_2 iconDelegate = (com.google.android.material.textfield.i_2) target;
                // The new focus value is stored in l before q runs. On focus loss, t(false) is
                // also called and m is cleared.
                iconDelegate.l = hasFocus;
                iconDelegate.q();
                if (!hasFocus) {
                    iconDelegate.t(false);
                    iconDelegate.m = false;
                    return;
                }
                return;
        }
    }
}
