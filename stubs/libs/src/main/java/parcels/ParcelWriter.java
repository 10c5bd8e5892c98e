// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcels.ParcelWriter the code uses.
package parcels;

public class ParcelWriter {
    public static Object writeParcelable(android.os.Parcel p0, app.callback2.RequestConfig p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, parcels.ParcelableRequest p1) {
        return null;
    }
}
