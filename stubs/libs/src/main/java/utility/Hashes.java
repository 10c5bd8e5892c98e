// Stand-in for an internal of Google Play services, under the name utility.Hashes the code uses.
package utility;

public class Hashes {
    public static Object hash(byte[] p0, java.lang.String p1) {
        return null;
    }
}
