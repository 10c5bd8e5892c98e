/*
 * Handles two click targets of the UPI sheet, chosen by which: 0 starts a UPI payment from the
 * view's PaymentOptionTagUpi, and any other value toggles the sheet's expandable layout and its
 * arrow. The pay path checks the VPA only for UPI_COLLECT. It passes as the save flag the sheet's
 * autoOpen value, which CheckedChangeDispatcher kind 2 keeps in step with a checkbox.
 */
package checkout.ui;

import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import app.callback4.MultiCallback;
import app.ui.ViewUtils;
import transition.DefaultTransition;
import transition.TransitionRunner;

public final class UpiClickListener implements View.OnClickListener {
   public final int which;
   public final UpiSheet sheet;

   public UpiClickListener(final UpiSheet sheet, final int which) {
      this.which = which;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(final View view) {
      switch (this.which) {
         case 0: {
            UpiSheet sheet = this.sheet;
            PaymentOptionTagUpi tag = (PaymentOptionTagUpi)view.getTag();
            PaymentMode mode = tag.paymentMode;
            PaymentMode collect = PaymentMode.UPI_COLLECT;
            String vpa = tag.vpa;
            // Only collect payments need a VPA: an empty or invalid one shows the error and stops,
            // while other modes go straight to payment with whatever vpa the tag holds.
            if (mode == collect && (ViewUtils.isEmpty(vpa) || !ValidationUtil.isUpiVpaValid(vpa))) {
               TextInputLayout layout = sheet.vpaLayout;
               layout.setError("Please enter a valid upi id.");
               layout.setErrorEnabled(true);
            } else {
               PaymentInitiationData data = new PaymentInitiationData(tag.paymentMode);
               data.setId(vpa);
               data.setImageRawData(tag.imageRawData);
               data.setName(tag.name);
               data.setSaveMethod(sheet.autoOpen);
               sheet.checkoutActivity.d.r(data);
            }
            return;
         }
         default: {
            UpiSheet sheet = this.sheet;
            View expandLayout = sheet.expandLayout;
            int visibility = expandLayout.getVisibility();
            MultiCallback arrow = sheet.cardArrow;
            if (visibility == 0) {
               expandLayout.setVisibility(8);
               arrow.close();
            } else {
               // The delayed transition on the primary card starts only when opening, so expanding
               // animates the layout change while collapsing hides the layout at once.
               DefaultTransition transition = new DefaultTransition();
               TransitionRunner.beginDelayed(sheet.primaryCard, transition);
               expandLayout.setVisibility(0);
               arrow.startAnimation();
            }
            return;
         }
      }
   }
}
