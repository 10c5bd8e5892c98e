// Stand-in for Firebase Auth's internal FirebaseUser impl (zzx), under its shrunk name D4.o_2 (internals as used here).
package D4;

public class o_2 {
    public o_2(z4.e_2 p0, java.util.ArrayList p1) {
    }
    public Object c;
    public Object i;
    public Object j;
    public Object k;
    public Object e(java.util.ArrayList p0) {
        return null;
    }
}
