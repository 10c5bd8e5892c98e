// Stand-in for Glide's Glide util.Preconditions (merged static holder), under its shrunk name z4.a_2 (internals as used here).
package z4;

public class a_2 {
    public Object c(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
}
