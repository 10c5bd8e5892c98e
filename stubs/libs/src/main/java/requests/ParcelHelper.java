// Stand-in for Play services' SafeParcel writer helpers (internal).
package requests;

import android.os.Parcel;

public final class ParcelHelper {
    public static void writeBinder(Parcel parcel, Object callback) {
    }

    public static void writeParcelable(Parcel parcel, Object value) {
    }
}
