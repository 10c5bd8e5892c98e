/*
 * Row holder for payment-mode entries. It looks up its logo, three text views and radio button
 * once and applies the theme's colors at construction. getModeLabel maps a PaymentMode to a label
 * string.
 */
package app.checkout;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;

import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;
import tint.ColorTinter;

public final class PaymentModeHolder extends RecyclerView.ViewHolder implements PaymentModeBinder {
    public final RelativeLayout root;
    public final CFNetworkImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final AppCompatRadioButton radioButton;
    public final CFTheme theme;

    public PaymentModeHolder(View view, CFTheme theme) {
        super(view);
        root = (RelativeLayout) view.findViewById(2131297225);
        logoImage = (CFNetworkImageView) view.findViewById(2131296428);
        titleText = (TextView) view.findViewById(2131296431);
        subtitleText = (TextView) view.findViewById(2131297638);
        footerText = (TextView) view.findViewById(2131296430);
        radioButton = (AppCompatRadioButton) view.findViewById(2131297251);
        this.theme = theme;
        // Both theme colors must be valid color strings, or Color.parseColor throws
        // IllegalArgumentException while the holder is being created.
        int tint = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int inactive = Color.GRAY;
        int textColor = Color.parseColor(theme.getPrimaryTextColor());
        // A negated attribute in a state set matches when that state is absent, so checked radios
        // use the theme tint and unchecked ones gray.
        int[][] colorStates = {new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
        int[] colors = {tint, inactive};
        ColorStateList stateList = new ColorStateList(colorStates, colors);
        titleText.setTextColor(textColor);
        subtitleText.setTextColor(textColor);
        footerText.setTextColor(textColor);
        ColorTinter.setButtonTint(radioButton, stateList);
    }

    public final String getModeLabel(PaymentMode mode) {
        Resources res = this.itemView.getResources();
        // Labels are chosen by enum ordinal, so reordering PaymentMode changes which label each
        // mode gets.
        switch (mode.ordinal()) {
            case 2:
                return res.getString(2131886179);
            case 4:
            case 5:
                // Ordinals 4 and 5 share the default label, uppercased with Locale.ROOT so the
                // result does not depend on the device language; ordinals 0 and 4, for example,
                // return the same string.
                return res.getString(2131886181).toUpperCase(Locale.ROOT);
            case 6:
                return res.getString(2131886182);
            case 7:
                return res.getString(2131886180);
            default:
                return res.getString(2131886181).toUpperCase(Locale.ROOT);
        }
    }
}
