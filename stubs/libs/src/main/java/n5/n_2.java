// Stand-in for the image slider's SliderViewAdapter (com.smarteist.autoimageslider), under the shrunk name n5.n_2 the code uses:
// tells a SliderView how many pages it has, and makes and binds each page's view as the library's PagerAdapter does.
package n5;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

public abstract class n_2 {
    /** Pages taken off the slider, kept for reuse. */
    public LinkedList b;

    /** The number of pages. */
    public abstract int c();

    /** A new page's holder, its view not yet attached. */
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    /** Shows the item at the position in the page. */
    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /** A page taken off earlier, or a new one, added to the container and bound to the position. */
    @SuppressWarnings("unchecked")
    public final Object instantiateItem(ViewGroup container, int position) {
        ViewHolder holder = b == null ? null : (ViewHolder) b.poll();
        if (holder == null) {
            holder = onCreateViewHolder(container);
        }
        container.addView(holder.itemView);
        onBindViewHolder(holder, position);
        return holder;
    }

    /** Takes the page off the container and keeps it for reuse. */
    @SuppressWarnings("unchecked")
    public final void destroyItem(ViewGroup container, int position, Object page) {
        ViewHolder holder = (ViewHolder) page;
        container.removeView(holder.itemView);
        if (b != null) {
            b.add(holder);
        }
    }

    /** The library's SliderViewAdapter.ViewHolder: a page's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
