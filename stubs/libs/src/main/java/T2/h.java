// Stand-in for Firebase datatransport's scheduling.persistence.SQLiteEventStore, under its shrunk name T2.h (internals as used here).
package T2;

public class h {
    public Object c(d_2 function) {
        return null;
    }
}
