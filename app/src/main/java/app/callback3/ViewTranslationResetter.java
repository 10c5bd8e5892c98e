/*
 * Returns a RecyclerView item view to its resting state. It restores an elevation saved as a Float
 * tag, clears that tag, and zeroes both translations.
 */
package app.callback3;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.callback4.MultiCallback;
import java.util.WeakHashMap;

public final class ViewTranslationResetter extends AddressSwipeCallback {
    public final MultiCallback callback;

    public ViewTranslationResetter(MultiCallback callback) {
        this.callback = callback;
    }

    /**
     * If the tag does not hold a Float, the elevation is left untouched, but the tag and both
     * translations are still reset.
     */
    public final void e(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        Object tag = view.getTag(2131296875);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = O.X_2.a;
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(2131296875, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }
}
