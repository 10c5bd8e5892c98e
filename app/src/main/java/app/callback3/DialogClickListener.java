package app.callback3;

import android.content.DialogInterface;

import G5.b_2;
import g.d_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final b_2 builder;
    public final int mode;

    public DialogClickListener(b_2 dialogBuilder, int i) {
        this.mode = i;
        this.builder = dialogBuilder;
    }

    /**
     * Every mode does the same thing: it sets l back to true, which undoes the false that
     * MarketClickListener sets before showing the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ((d_2) this.builder.d).l = true;
                return;
            case 1:
                ((d_2) this.builder.d).l = true;
                return;
            default:
                ((d_2) this.builder.d).l = true;
                return;
        }
    }
}
