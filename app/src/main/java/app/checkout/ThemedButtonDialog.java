/*
 * Shows a modal alert with a title, a description and two buttons, all colored from the theme's
 * primary text color, with gray for disabled buttons. onCreate inflates the layout, finds the four
 * views, colors them, and then attaches a SheetButtonListener holding this dialog: type 0 on the
 * positive button and type 1 on the negative one. The callback and theme are fixed at construction
 * and kept in public fields.
 */
package app.checkout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.DialogCallback;
import androidx.appcompat.app.AppCompatDialog;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.material.button.MaterialButton;

/**
 * Modal dialog with a styled title, description, and two action buttons.
 * Colors are sourced from the SDK-provided {@link CFTheme}.
 */
public final class ThemedButtonDialog extends AppCompatDialog {

    public final DialogCallback callback;
    public final CFTheme theme;
    public AppCompatTextView titleText;
    public AppCompatTextView subtitleText;
    public MaterialButton positiveButton;
    public MaterialButton negativeButton;

    public ThemedButtonDialog(Context context,
                              CFTheme theme,
                              DialogCallback callback) {
        // A theme id of 0 makes the dialog use the default dialog theme of the context.
        super(context, 0);
        this.callback = callback;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(com.valvaza.R.layout.two_button_alert_view);

        // -- Wire up views --
        positiveButton = findViewById(com.valvaza.R.id.alert_postive_btn);
        negativeButton = findViewById(com.valvaza.R.id.alert_negative_btn);
        titleText = findViewById(com.valvaza.R.id.alert_heading_view);
        subtitleText = findViewById(com.valvaza.R.id.alert_description_view);

        // -- Apply theme colors --
        int accentColor = Color.parseColor(theme.getPrimaryTextColor());
        // The first matching state set wins: enabled views get the accent color, and the negated
        // attribute matches disabled views, which get gray.
        ColorStateList accentStateList = new ColorStateList(
            new int[][]{{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}},
            new int[]{accentColor, Color.GRAY}
        );
        positiveButton.setTextColor(accentStateList);
        negativeButton.setTextColor(accentStateList);
        titleText.setTextColor(accentColor);
        subtitleText.setTextColor(accentColor);

        if (positiveButton != null) {
            positiveButton.setOnClickListener(new app.checkout.SheetButtonListener(this, 0));
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new app.checkout.SheetButtonListener(this, 1));
        }
    }
}
