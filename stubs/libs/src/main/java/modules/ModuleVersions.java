// Stand-in for an internal of Google Play services, under the name modules.ModuleVersions the code uses.
package modules;

public class ModuleVersions {
    public static Object localVersion(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
