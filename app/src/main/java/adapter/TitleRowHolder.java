package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * Both fields stay null until the creating code assigns them.
 */
public final class TitleRowHolder extends b0_2 {
    public LinearLayout container;
    public TextView titleText;

    public TitleRowHolder(View itemView) {
        super(itemView);
    }
}
