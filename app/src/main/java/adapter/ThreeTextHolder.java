package adapter;

import android.view.View;
import android.widget.TextView;

import q0.b0_2;

/**
 * All three text fields stay null until the creator assigns them.
 */
public final class ThreeTextHolder extends b0_2 {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;

    public ThreeTextHolder(View itemView) {
        super(itemView);
    }
}
