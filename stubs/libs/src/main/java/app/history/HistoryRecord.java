// Stand-in for an internal of AndroidX widget internals, under the name app.history.HistoryRecord the code uses.
package app.history;

public class HistoryRecord {
    public Long time;
}
