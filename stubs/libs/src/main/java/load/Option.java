// Stand-in for an internal of Glide, under the name load.Option the code uses.
package load;

public class Option {
    public static Object a(java.lang.Boolean p0, java.lang.String p1) {
        return null;
    }
}
