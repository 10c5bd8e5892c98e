// Stand-in for Google Play services: base/auth/maps's com.google.android.gms.common.internal.Preconditions, under its shrunk name g3.w_2 (internals as used here).
package g3;

public class w_2 {
    public static <T> T e(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T f(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String c(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void g(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void a(String message, boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException(message);
        }
    }
}
