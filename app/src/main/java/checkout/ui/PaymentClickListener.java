/*
 * Handles the three click targets of the pay later section, chosen by which: 0 is the pay button,
 * 1 the header and any other value a pay later card. A card click highlights the card, copies its
 * PaymentOption into the pay button's tag and enables the button only for a ten-character phone.
 * The pay button then reads that tag back, logs a selection event and hands a
 * PaymentInitiationData to the activity.
 */
package checkout.ui;

import android.graphics.Color;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractMap;

import app.callback4.MultiCallback;
import app.checkout.EventParams;
import com.google.android.material.textfield.TextInputEditText;
import util.ViewUtils;

public final class PaymentClickListener implements View.OnClickListener {
   public final int which;
   public final PaymentSection section;

   public PaymentClickListener(final PaymentSection section, final int which) {
      this.which = which;
      this.section = section;
   }

   @Override
   public final void onClick(final View view) {
      boolean enabled = false;
      PaymentSection section = this.section;
      switch (this.which) {
         case 0: {
            // The option comes from the tag that a card click placed on the pay button, so this
            // case relies on a card having been clicked first.
            PaymentOption option = (PaymentOption)view.getTag();
            UserEvents event = UserEvents.cfevent_payment_method_select;
            AbstractMap params = new EventParams();
            PaymentMode mode = PaymentMode.PAY_LATER;
            params.put("payment_mode", mode.name());
            params.put("payment_method", option.getDisplay());
            // The analytics event is logged before the phone is checked, so it is recorded even
            // when the error path below runs.
            AnalyticsUtil.addEvent(event, params);
            TextInputEditText input = section.phoneInput;
            if (input.getText() != null) {
               String phone = input.getText().toString();
               String imageUrl = ViewUtils.getImageUrl(option.getNick());
               PaymentInitiationData data = new PaymentInitiationData(mode);
               data.setId(option.getNick());
               data.setName(option.getSanitizedName());
               data.setPhoneNo(phone);
               data.setCode(option.getCode());
               data.setImageURL(imageUrl);
               // saveMethod follows the save checkbox through CheckedChangeDispatcher kind 1.
               data.setSaveMethod(section.saveMethod);
               section.activity.d.q(data);
            } else {
               TextInputLayout layout = section.phoneLayout;
               layout.setError("Please Enter a valid phone no.");
               layout.setErrorEnabled(true);
            }
            return;
         }
         case 1: {
            // Clearing the selection resets every card's stroke and disables the pay button, so
            // toggling the header in either direction drops any chosen option.
            section.selectOption(null);
            boolean expanded = section.expanded;
            MultiCallback expander = section.expander;
            View content = section.contentLayout;
            if (expanded) {
               content.setVisibility(8);
               section.expanded = false;
               expander.close();
               PaymentMode mode = PaymentMode.CARD;
               section.activity.m();
            } else {
               content.setVisibility(0);
               section.expanded = true;
               expander.startAnimation();
               PaymentMode mode = PaymentMode.PAY_LATER;
               section.activity.o(mode);
            }
            return;
         }
         default: {
            // selectOption resets all the other cards first, and then only this card gets the
            // navigation-colour stroke.
            section.selectOption((PaymentOption)view.getTag());
            MaterialCardView card = (MaterialCardView)view;
            card.setStrokeColor(Color.parseColor(section.theme.getNavigationBarBackgroundColor()));
            TextInputLayout layout = section.phoneLayout;
            layout.setErrorEnabled(false);
            Object tag = view.getTag();
            View payButton = section.payButton;
            payButton.setTag(tag);
            TextInputEditText input = section.phoneInput;
            if (input.getText() != null) {
               // a phone number needs exactly ten digits
               if (input.getText().toString().length() == 10) {
                  enabled = true;
               }

               // The length check counts characters: a ten-character entry enables the button,
               // while a five-character entry leaves it disabled.
               payButton.setEnabled(enabled);
            } else {
               payButton.setEnabled(false);
            }
            return;
         }
      }
   }
}
