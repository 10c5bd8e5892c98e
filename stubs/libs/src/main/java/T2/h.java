// Stand-in for Firebase datatransport's scheduling.persistence.SQLiteEventStore, under its shrunk name T2.h (internals as used here).
package T2;

public class h {
    public Object c(T2.d_2 p0) {
        return null;
    }
}
