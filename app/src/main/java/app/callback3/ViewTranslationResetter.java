package app.callback3;

import android.view.View;

import app.callback4.MultiCallback;
import java.util.WeakHashMap;

public final class ViewTranslationResetter extends q0.r_2 {
    public final MultiCallback callback;

    public ViewTranslationResetter(MultiCallback callback) {
        this.callback = callback;
        a = -1;
    }

    /**
     * Puts back the Float stored under this view tag, if there is one; any other tag is skipped,
     * and the tag is then cleared and both translations zeroed.
     */
    public final void e(q0.b0_2 viewHolder) {
        View view = viewHolder.a;
        Object tag = view.getTag(2131296875);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = O.X_2.a;
            O.K_2.s(view, floatValue);
        }
        view.setTag(2131296875, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }
}
