/*
 * Lets the IME done key on the VPA field submit the UPI sheet. A non-empty, valid VPA replays a
 * click on the pay button through the sheet's click listener; otherwise the field shows an error.
 */
package checkout.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ViewUtils;

public final class UpiEditorActionListener implements TextView.OnEditorActionListener {
   public final UpiSheet install;

   public UpiEditorActionListener(final UpiSheet sheet) {
      this.install = sheet;
   }

   @Override
   public final boolean onEditorAction(final TextView view, int actionId, final KeyEvent event) {
      UpiSheet sheet = this.install;
      // 6 is the IME "done" action
      if (actionId == 6) {
         String vpa = sheet.vpaInput.getText().toString();
         if (!ViewUtils.isEmpty(vpa) && ValidationUtil.isUpiVpaValid(vpa)) {
            sheet.clickListener.onClick(sheet.payButton);
         } else {
            TextInputLayout layout = sheet.vpaLayout;
            layout.setError("Please enter a valid upi id.");
            layout.setErrorEnabled(true);
         }

         // Done is consumed whether or not the VPA was valid, and any other action returns false
         // so it gets default handling.
         return true;
      }

      return false;
   }
}
