// Stand-in for Glide's Glide util.Preconditions (merged static holder), under its shrunk name z4.a_2 (internals as used here).
package z4;

public class a_2 {
    public static <T> T c(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
