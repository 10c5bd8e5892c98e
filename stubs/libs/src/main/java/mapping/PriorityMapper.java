// Stand-in for an internal of Google datatransport, under the name mapping.PriorityMapper the code uses.
package mapping;

public class PriorityMapper {
    public static Object fromValue(int p0) {
        return null;
    }
    public static Object toValue(java.lang.Object p0) {
        return null;
    }
}
