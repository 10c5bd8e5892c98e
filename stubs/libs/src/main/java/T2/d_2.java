// Stand-in for Firebase datatransport's lambda inside SQLiteEventStore.loadBatch, under its shrunk name T2.d_2 (internals as used here).
package T2;

public class d_2 {
    public d_2(h store, int kind, O2.b_2 context) {
    }
}
