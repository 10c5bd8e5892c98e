// Stand-in for an internal of Google Play services, under the name checks.Checks the code uses.
package checks;

import java.util.Map;

public class Checks {
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T extends Map> T requireNonNull(T value) {
        return checkNotNull(value);
    }
}
