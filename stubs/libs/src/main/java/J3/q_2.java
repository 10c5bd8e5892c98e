// Stand-in for Google Play services: Tasks's Task (merged with its only implementation, zzw), under its shrunk name J3.q_2 (internals as used here).
package J3;

public class q_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    public Exception g() {
        return f;
    }

    public Object h() {
        return e;
    }

    public boolean j() {
        return c && !d && f == null;
    }
}
