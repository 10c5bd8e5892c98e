// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcel.ParcelWriter the code uses.
package parcel;

import android.os.Parcel;

public class ParcelWriter {
    public static void writeBinder(Parcel parcel, Object binder) {
    }

    public static void writeParcelable(Parcel parcel, Object value) {
    }
}
