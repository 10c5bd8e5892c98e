// Stand-in for an internal of Google Play services, under the name wrappers.PackageWrappers the code uses.
package wrappers;

public class PackageWrappers {
    public static Object wrap(android.content.Context p0) {
        return null;
    }
}
