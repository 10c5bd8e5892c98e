// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcel.ParcelWriter the code uses.
package parcel;

public class ParcelWriter {
    public static Object writeBinder(android.os.Parcel p0, tasks.RemoteCallback p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, parcel.OrderPayload p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, parcel.PayloadHolder p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, requests.RequestData p1) {
        return null;
    }
}
