/*
 * Sets how many grid columns each dashboard item spans by asking the host activity's data holder
 * for the item's view type at layout time.
 */
package app.callback3;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DashboardResponseListener host;
    
    @Override
    public final int getSpanSize(final int position) {
        // a value divisible by six takes two spans
        if (this.host.activity.dataHolder.getItemViewType(position) % 6 == 0) {
            // For example, view types 0, 6 and 12 span two columns, while type 3 spans one.
            return 2;
        }
        return 1;
    }
    
    public GridSpanSizeLookup(final DashboardResponseListener host) {
        super();
        this.host = host;
    }
}
