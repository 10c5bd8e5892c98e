// Stand-in for RecyclerView.ViewHolder as the item animator sees it, under its shrunk name (q0.b0_2): a is the item view.
package q0;

public class b0_2 {
    public android.view.View a;

    public void o(boolean recyclable) {
    }

    public boolean i() {
        return false;
    }

    // As RecyclerView's child helper sees it: flags (256 = tmp-detached, 128 = ignored), the accessibility
    // importance saved while the view is hidden and the one waiting for the layout to end (-1 = none).
    public int flags;
    public int savedImportance;
    public int pendingImportance = -1;

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public boolean isDetached() {
        return (flags & 256) != 0;
    }

    public boolean isIgnored() {
        return (flags & 128) != 0;
    }
}
