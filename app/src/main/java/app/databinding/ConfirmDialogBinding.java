package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.valvaza.R;

/**
 * Views of the yes/no confirmation dialog (layout dialog_confirm): the root, the message, the yes
 * and no buttons and the close icon.
 */
public final class ConfirmDialogBinding {
    public final View root;
    public final View noButton;
    public final View closeButton;
    public final View messageView;
    public final View yesButton;

    private ConfirmDialogBinding(View root) {
        this.root = root;
        this.noButton = root.findViewById(R.id.confirm_no);
        this.closeButton = root.findViewById(R.id.confirm_close);
        this.messageView = root.findViewById(R.id.confirm_message);
        this.yesButton = root.findViewById(R.id.confirm_yes);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return new ConfirmDialogBinding(inflater.inflate(R.layout.dialog_confirm, null, false));
    }
}
