// Stand-in for a Play services SafeParcelable base (internal), under the name app.dispatch.ParcelBase the code uses.
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
    public ParcelBase(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
