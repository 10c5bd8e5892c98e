/*
 * Bottom-sheet dialog that asks whether to delete one saved card. It shows the card's display
 * text, colors its buttons from the theme and sends the close, cancel and delete taps to
 * DialogClickListener kinds 0, 1 and 2. Only the delete path uses the listener.
 */
package app.checkout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import listeners.SavedCardActionListener;

public final class SavedCardDialog extends BottomSheetDialog {
    public final CFTheme theme;
    public final SavedCardsResponse.SavedCards savedCard;
    /**
     * Must be a CashfreeNativeCheckoutActivity, because the delete handler casts it to that type.
     */
    public final SavedCardActionListener listener;
    public AppCompatImageView closeButton;
    public MaterialButton cancelButton;
    public MaterialButton deleteButton;
    public AppCompatTextView titleView;

    public SavedCardDialog(Context context, CFTheme theme, SavedCardsResponse.SavedCards savedCard, SavedCardActionListener listener) {
        // The second argument is a theme style resource applied to the sheet.
        super(context, 2131951908);
        this.theme = theme;
        this.savedCard = savedCard;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492995);
        titleView = (AppCompatTextView) findViewById(2131297629);
        closeButton = (AppCompatImageView) findViewById(2131296889);
        cancelButton = (MaterialButton) findViewById(2131296487);
        deleteButton = (MaterialButton) findViewById(2131296488);
        // Enabled buttons use the theme's button colors; disabled ones fall back to a gray
        // background and white text.
        int[][] stateList = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        // Theme colors must parse as color strings, or onCreate throws IllegalArgumentException.
        int[] backgroundColors = {Color.parseColor(this.theme.getButtonBackgroundColor()), Color.GRAY};
        int[] textColors = {Color.parseColor(this.theme.getButtonTextColor()), Color.WHITE};
        ColorStateList backgroundColorStateList = new ColorStateList(stateList, backgroundColors);
        ColorStateList textColorStateList = new ColorStateList(stateList, textColors);
        deleteButton.setBackgroundTintList(backgroundColorStateList);
        deleteButton.setTextColor(textColorStateList);
        // The cancel button reuses the background list for its text and outline, so it shows the
        // delete button's fill color in an outlined style.
        cancelButton.setTextColor(backgroundColorStateList);
        cancelButton.setStrokeColor(backgroundColorStateList);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        titleView.setText(savedCard.getInstrumentDisplay());
        closeButton.setOnClickListener(new DialogClickListener(this, 0));
        cancelButton.setOnClickListener(new DialogClickListener(this, 1));
        deleteButton.setOnClickListener(new DialogClickListener(this, 2));
    }
}
