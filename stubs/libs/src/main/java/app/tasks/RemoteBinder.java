// Stand-in for Play services' AIDL proxy base (internal): obtains the data parcel and makes the transaction.
package app.tasks;

import android.os.Parcel;

public class RemoteBinder {
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) {
        data.recycle();
    }
}
