/*
 * Lazily builds and caches a scroll helper that animates the subclass's anchor view, wiring a
 * delayed out animation and an in animation to it.
 */
package scrolling;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.text.format.DateUtils;
import android.view.View;

import app.callbacks.TaggedDispatcher;
import com.facebook.D_2;
import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class FastScrollHelperBase {
    public FastScroller fastScroller;
    public TaggedDispatcher helper;

    public final TaggedDispatcher getScrollHelper() {
        if (null == helper) {
            // Casting this means only a FastScrollView can call this; any other subclass throws
            // ClassCastException.
            View view = ((FastScrollView) this).anchor;
            D_2 helper = new D_2();
            helper.c = view;
            AnimatorSet outAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(
                    view.getContext(), 2130837507
            );
            helper.d = outAnimation;
            // The out animation waits one second before starting, and its listener makes the
            // anchor invisible when it ends without being cancelled.
            outAnimation.setStartDelay(DateUtils.SECOND_IN_MILLIS);
            outAnimation.setTarget(view);
            AnimatorSet inAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(
                    view.getContext(), 2130837508
            );
            helper.e = inAnimation;
            inAnimation.setTarget(view);
            outAnimation.addListener(new ViewFadeListener(
                    view,
                    0
            ));
            helper.z();
            // Built only on the first call; later calls return the same dispatcher.
            this.helper = new TaggedDispatcher(
                    1, helper
            );
        }
        return helper;
    }
}
