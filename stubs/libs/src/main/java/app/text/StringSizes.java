// Stand-in for an internal of Facebook Android SDK internals, under the name app.text.StringSizes the code uses.
package app.text;

public class StringSizes {
    public static Object addLength(int p0, java.lang.String p1) {
        return null;
    }
}
