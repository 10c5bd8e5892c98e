// Stand-in for Google Play services: Auth and Base's Play services AIDL base proxy (internal.*.zza: IBinder + descriptor), under its shrunk name B3.a_2 (internals as used here).
package B3;

public class a_2 {
    public a_2(android.os.IBinder p0, java.lang.String p1, int p2) {
    }
    public Object h() {
        return null;
    }
    public Object i(android.os.Parcel p0, int p1) {
        return null;
    }
}
