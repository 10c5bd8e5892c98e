package app.payment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the product's rating bars (five star rows, kind 0 to 4) from being dragged: every touch
 * is consumed.
 */
public final class StarBarTouchBlocker implements View.OnTouchListener {
    public final int kind;

    public StarBarTouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
