// Stand-in for Play services' SafeParcel writer (internal), under the name the code uses (parcel.ParcelHelper).
package parcel;

public class ParcelHelper {
    public static int flag;
}
