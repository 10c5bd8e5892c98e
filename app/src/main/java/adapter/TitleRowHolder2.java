package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * Same shape as TitleRowHolder; fields stay null until assigned.
 */
public final class TitleRowHolder2 extends b0_2 {
    public LinearLayout container;
    public TextView titleText;

    public TitleRowHolder2(View itemView) {
        super(itemView);
    }
}
