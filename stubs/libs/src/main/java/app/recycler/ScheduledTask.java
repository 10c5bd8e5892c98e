// Stand-in for an internal of AndroidX widget internals, under the name app.recycler.ScheduledTask the code uses.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ScheduledTask {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int priority;
    public int distance;
}
