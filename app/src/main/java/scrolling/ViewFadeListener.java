/*
 * Animator listener with three behaviors picked by mode: 0 hides a view when an animation ends
 * uncancelled, 1 gives a view a temporary layer during an animation, and 2 settles a scrollbar
 * controller's state when its animation ends. The contaminated flag carries state from the start
 * or cancel callback to the end callback.
 */
package scrolling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import scrollbar.ScrollbarController;

import viewutil.AddressViewHolder;

public final class ViewFadeListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int mode;
    /**
     * In modes 0 and 2 this means a cancel happened during the current run; in mode 1 it means
     * this listener changed the layer type at start.
     */
    public boolean contaminated;

    public ViewFadeListener(View target, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.contaminated = false;
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    public ViewFadeListener(ScrollbarController target) {
        this.mode = 2;
        this.target = target;
        this.contaminated = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationCancel(animation);
                this.contaminated = true;
                return;
            case 2:
                this.contaminated = true;
                return;
            // Mode 1 lands here, so a cancel does not touch its flag.
            default:
                super.onAnimationCancel(animation);
                return;
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                super.onAnimationEnd(animation);
                if (!this.contaminated) {
                    ((View) this.target).setVisibility(View.INVISIBLE);
                }

                // Cleared so the next run of the same animator starts uncancelled.
                this.contaminated = false;
                return;
            case 1:
                AddressViewHolder.impl.f((View) this.target, 1.0F);
                // Restores layer type 0 only when onAnimationStart changed it.
                if (this.contaminated) {
                    ((View) this.target).setLayerType(0, null);
                }
                return;
            default:
                // A cancelled run only clears the flag, leaving the controller's state untouched.
                if (this.contaminated) {
                    this.contaminated = false;
                    return;
                }

                ScrollbarController delegate = (ScrollbarController) this.target;
                // An animated value of 0.0 sets animationState and state to 0; any other value,
                // such as 1.0, sets animationState to 2 and redraws the recycler view.
                if ((float) delegate.animator.getAnimatedValue() == 0.0F) {
                    delegate.animationState = 0;
                    delegate.setState(0);
                } else {
                    delegate.animationState = 2;
                    delegate.recyclerView.invalidate();
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 1:
                View view = (View) this.target;
                // Only a view with overlapping rendering and layer type 0 is switched to layer
                // type 2, and the flag records this so the end callback can undo it.
                if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
                    this.contaminated = true;
                    view.setLayerType(2, null);
                }
                break;
            default:
                super.onAnimationStart(animation);
        }
    }
}
