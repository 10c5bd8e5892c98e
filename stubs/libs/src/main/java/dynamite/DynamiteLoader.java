// Stand-in for an internal of Google Play services, under the name dynamite.DynamiteLoader the code uses.
package dynamite;

public class DynamiteLoader {
    public static Object preferRemote;
    public static Object load(android.content.Context p0, java.lang.Object p1, java.lang.String p2) {
        return null;
    }
}
