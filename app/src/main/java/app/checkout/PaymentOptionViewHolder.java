/*
 * Holds the views of one payment-option row and themes them once, when the holder is created. The
 * name uses the theme's primary text color, and the radio button is tinted with the navigation-bar
 * color when checked and a fixed color when not. `Color.parseColor` throws if a theme color string
 * is malformed.
 */
package app.checkout;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.valvaza.R;

import tint.ColorTinter;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentOptionViewHolder  extends RecyclerView.ViewHolder implements SelectableHolder {
    public final RelativeLayout container;
    public final CFNetworkImageView logoView;
    public final TextView nameView;
    public final AppCompatRadioButton radioButton;

    public PaymentOptionViewHolder(View view, CFTheme cFTheme) {
        super(view);
        this.container = (RelativeLayout) view.findViewById(2131297099);
        this.logoView = (CFNetworkImageView) view.findViewById(R.id.logo_image);
        this.nameView = (TextView) view.findViewById(R.id.method_name);
        this.radioButton = (AppCompatRadioButton) view.findViewById(R.id.radio_button);
        // `iArr` and `iArr2` are parallel: the checked state maps to the navigation-bar color and
        // any unchecked state to the fixed color.
        int[] iArr = {Color.parseColor(cFTheme.getNavigationBarBackgroundColor()), -7829368};
        int parseColor = Color.parseColor(cFTheme.getPrimaryTextColor());
        int[][] iArr2 = {new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
        this.nameView.setTextColor(parseColor);
        ColorTinter.setButtonTint(this.radioButton, new ColorStateList(iArr2, iArr));
    }
}
