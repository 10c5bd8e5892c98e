// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcels.ParcelWriter the code uses.
package parcels;

import android.os.Parcel;

public class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Object value) {
    }

    public static void writeBinder(Parcel parcel, Object binder) {
    }
}
