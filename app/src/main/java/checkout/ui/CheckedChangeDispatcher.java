/*
 * Routes a checkbox's checked state into a boolean flag on one of three checkout sheets, chosen by
 * the integer kind given at construction. Each sheet creates one for its save checkbox and
 * attaches it before calling setChecked(true).
 */
package checkout.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final Object target;

   public CheckedChangeDispatcher(final int k, final Object t) {
      this.kind = k;
      this.target = t;
   }

   @Override
   public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
      // kind selects which target type gets the checked state
      switch (this.kind) {
         // Kinds 1 and 3 both write PaymentSection.saveMethod: PaymentSection passes 1 from its
         // pay later branch and 3 from its wallet branch.
         case 0:
            ((NetBankingHolder)this.target).saveMethod = isChecked;
            return;
         case 1:
            ((PaymentSection)this.target).saveMethod = isChecked;
            return;
         case 2:
            ((UpiSheet)this.target).autoOpen = isChecked;
            return;
         case 3:
            ((PaymentSection)this.target).saveMethod = isChecked;
            return;
         default:
            CompoundButton.OnCheckedChangeListener listener = null;
            if (listener != null) {
               listener.onCheckedChanged(button, isChecked);
            }

            return;
      }
   }
}
