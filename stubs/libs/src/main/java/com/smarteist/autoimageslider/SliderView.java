// Stand-in for the image slider com.smarteist.autoimageslider.SliderView: holds its adapter's pages and cycles through them,
// showing the current page's view (made and bound by the adapter) filling the slider.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import n5.b_2;
import n5.n_2;

/**
 * Each run moves to the next page in the cycle direction and posts itself again after g
 * milliseconds; callers start the cycle by posting the view on c.
 */
public class SliderView extends FrameLayout implements Runnable {
    private static final int AUTO_CYCLE_DIRECTION_LEFT = 0;
    private static final int AUTO_CYCLE_DIRECTION_RIGHT = 1;
    private static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    /** The handler the auto cycle runs on. */
    public final Handler c = new Handler(Looper.getMainLooper());
    /** The time between two pages, in milliseconds. */
    public int g = 2000;

    private n_2 adapter;
    private b_2 animation;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private int currentPage;
    private boolean goingBack;
    /** The page shown (the adapter's holder) and its position. */
    private Object page;
    private int pagePosition;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(n_2 adapter) {
        if (page != null) {
            this.adapter.destroyItem(this, pagePosition, page);
            page = null;
        }
        this.adapter = adapter;
        this.currentPage = 0;
        this.goingBack = false;
        showCurrentPage();
    }

    /** Puts the current page's view in place of the one shown, as the pager does on a page change. */
    private void showCurrentPage() {
        int count = adapter == null ? 0 : adapter.c();
        if (page != null && (pagePosition != currentPage || currentPage >= count)) {
            adapter.destroyItem(this, pagePosition, page);
            page = null;
        }
        if (page == null && currentPage < count) {
            page = adapter.instantiateItem(this, currentPage);
            pagePosition = currentPage;
        }
    }

    public void setSliderTransformAnimation(b_2 animation) {
        this.animation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        this.g = seconds * 1000;
    }

    @Override
    public void run() {
        int count = adapter == null ? 0 : adapter.c();
        if (currentPage >= count) {
            currentPage = 0;
            goingBack = false;
        }
        if (count > 1) {
            if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                if (goingBack && currentPage == 0) {
                    goingBack = false;
                } else if (!goingBack && currentPage == count - 1) {
                    goingBack = true;
                }
                currentPage += goingBack ? -1 : 1;
            } else if (direction == AUTO_CYCLE_DIRECTION_LEFT) {
                currentPage = (currentPage - 1 + count) % count;
            } else {
                currentPage = (currentPage + 1) % count;
            }
        }
        showCurrentPage();
        c.removeCallbacks(this);
        c.postDelayed(this, g);
    }
}
