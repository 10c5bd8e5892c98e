/*
 * Handles clicks in the wallet part of a PaymentSection in three modes chosen at construction.
 * Selecting a wallet logs an analytics event and outlines the tapped card in the theme colour. It
 * then copies the card's PaymentOption tag to the pay button and enables the button only when the
 * phone field holds ten characters. Submitting reads that tag back from the pay button, so a
 * selection must happen before a submit. It builds WALLET initiation data from the tag, the phone
 * text and the section's save flag. The toggle mode shows or hides the content layout and keeps
 * expanded and the expander animation in step.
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
import handlers.EventParams;
import imaging.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Click handler for the wallet payment section.
 *
 * <p>{@code kind} 0 submits the wallet payment, 1 toggles the wallet section
 * and any other value selects the tapped wallet option.</p>
 */
public final class WalletOptionListener implements View.OnClickListener {

    public final int kind;
    public final PaymentSection owner;

    public WalletOptionListener(PaymentSection owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public void onClick(View view) {
        PaymentSection owner = this.owner;
        switch (kind) {
            case 0: {
                // The pay button's tag is the PaymentOption copied there by the selection branch.
                PaymentOption tag = (PaymentOption) view.getTag();

                TextInputEditText phoneInput = owner.phoneInput;
                if (phoneInput.getText() != null) {
                    String phoneNumber = phoneInput.getText().toString();
                    // The image is looked up by the wallet's nick, which is also used as the
                    // payment id below.
                    String imageURL = ViewUtils.resolveImage(tag.getNick());
                    String name = tag.getDisplay();
                    PaymentInitiationData paymentData = new PaymentInitiationData(PaymentMode.WALLET);
                    paymentData.setName(name);
                    paymentData.setImageURL(imageURL);
                    paymentData.setPhoneNo(phoneNumber);
                    paymentData.setCode(tag.getCode());
                    String nick = tag.getNick();
                    paymentData.setId(nick);
                    // The save choice comes from the section's saveMethod flag.
                    boolean z = owner.saveMethod;
                    paymentData.setSaveMethod(z);
                    owner.activity.d.s(paymentData);
                    return;
                }
                // Reached only when getText returns null: the phone layout shows an error and
                // nothing is submitted.
                TextInputLayout editTextLayout = owner.phoneLayout;
                editTextLayout.setError("Please Enter a valid phone no.");
                editTextLayout.setErrorEnabled(true);
                return;
            }
            case 1: {
                // Toggle the wallet section
                owner.selectGridOption(null);
                // Collapsing hides the content, clears the flag so the next tap expands, and
                // closes the expander.
                if (owner.expanded) {
                    View linearLayout = owner.contentLayout;
                    linearLayout.setVisibility(8);
                    owner.expanded = false;
                    MultiCallback multiCallback = owner.expander;
                    multiCallback.close();
                    PaymentMode ah = PaymentMode.CARD;
                    owner.activity.m();
                    return;
                }
                View linearLayout2 = owner.contentLayout;
                linearLayout2.setVisibility(0);
                // Expanding sets the flag so the next tap collapses, then starts the expander
                // animation.
                owner.expanded = true;
                MultiCallback multiCallback2 = owner.expander;
                multiCallback2.startAnimation();
                PaymentMode ah2 = PaymentMode.WALLET;
                owner.activity.o(ah2);
                return;
            }
            default: {
                // The event records the mode name "WALLET" and the display name of the tapped
                // option.
                UserEvents cfevent_payment_method_select = UserEvents.cfevent_payment_method_select;
                AbstractMap map = new EventParams();
                PaymentMode mode = PaymentMode.WALLET;
                String name2 = mode.name();
                map.put("payment_mode", name2);
                Object tag2 = view.getTag();
                String dis = ((PaymentOption) tag2).getDisplay();
                map.put("payment_method", dis);
                AnalyticsUtil.addEvent(cfevent_payment_method_select, map);
                Object tag3 = view.getTag();
                PaymentOption selectedWallet = (PaymentOption) tag3;
                owner.selectGridOption(selectedWallet);
                MaterialCardView materialCardView = (MaterialCardView) view;
                // The tapped card is outlined in the theme's navigation bar colour to mark it as
                // selected.
                int parsedColor = Color.parseColor(owner.theme.getNavigationBarBackgroundColor());
                materialCardView.setStrokeColor(parsedColor);
                Object tag4 = view.getTag();
                View button2 = owner.payButton;
                button2.setTag(tag4);

                TextInputEditText phoneInput = owner.phoneInput;
                CharSequence text = phoneInput.getText();
                if (text != null) {
                    int length = phoneInput.getText().toString().length();
                    // Counts characters, not digits: "98765" leaves the button disabled and any
                    // 10-character text enables it.
                    button2.setEnabled(length == 10);
                } else {
                    button2.setEnabled(false);
                }
                return;
            }
        }
    }
}
