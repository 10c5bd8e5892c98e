// Stand-in for an internal of Firebase Auth internals, under the name authmodel.ParcelHelper the code uses.
package authmodel;

import android.os.Parcel;

public class ParcelHelper {
    public static void writeParcelable(Parcel parcel, Object value) {
    }

    public static void writeBinder(Parcel parcel, Object binder) {
    }
}
