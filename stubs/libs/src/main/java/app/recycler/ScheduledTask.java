// Stand-in for an internal of AndroidX widget internals, under the name app.recycler.ScheduledTask the code uses.
package app.recycler;

public class ScheduledTask {
    public Object distance;
    public Object immediate;
    public Object priority;
    public Object recyclerView;
}
