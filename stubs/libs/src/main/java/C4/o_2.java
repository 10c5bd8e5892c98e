// Stand-in for Firebase Auth's IFirebaseAuthService proxy, under its shrunk name C4.o_2 (internals as used here).
package C4;

import android.os.Parcel;

public class o_2 {
    public Parcel a() {
        return Parcel.obtain();
    }

    public void e(Parcel data, int code) {
        data.recycle();
    }
}
