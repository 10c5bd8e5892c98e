// Stand-in for Google Play services: Tasks's Task (merged with its only implementation, zzw), under its shrunk name J3.q_2 (internals as used here).
package J3;

public class q_2 {
    public Object a;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g() {
        return null;
    }
}
