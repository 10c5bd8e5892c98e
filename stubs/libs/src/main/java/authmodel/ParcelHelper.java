// Stand-in for an internal of Firebase Auth internals, under the name authmodel.ParcelHelper the code uses.
package authmodel;

public class ParcelHelper {
    public static Object writeBinder(android.os.Parcel p0, authapi.CallbackStub p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, authmodel.SessionInfo p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, authmodel.SignInRequest p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, authmodel.VerificationRequest p1) {
        return null;
    }
    public static Object writeParcelable(android.os.Parcel p0, authmodel.VerifyRequest p1) {
        return null;
    }
}
