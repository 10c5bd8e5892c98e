// Stand-in for Firebase Auth's IFirebaseAuthService proxy, under its shrunk name C4.o_2 (internals as used here).
package C4;

public class o_2 {
    public Object a() {
        return null;
    }
    public Object e(android.os.Parcel p0, int p1) {
        return null;
    }
}
