// Stand-in for an internal of Google Play services, under the name checks.Checks the code uses; the same checks as validation.Validator, plus requireNonNull.
package checks;

import java.util.Map;

import validation.Validator;

public class Checks extends Validator {
    public static <T extends Map> T requireNonNull(T value) {
        return checkNotNull(value);
    }
}
