// Stand-in for the Cashfree payment SDK's payment-mode helpers, under the shrunk name O1.c_2 the code uses.
package O1;

import com.cashfree.pg.core.hidden.utils.CFPaymentModes;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class c_2 {
    private c_2() {
    }

    /** The modes without repeats, in their first order. */
    public static LinkedHashSet<CFPaymentModes> a(Collection<CFPaymentModes> modes) {
        return modes == null ? new LinkedHashSet<>() : new LinkedHashSet<>(modes);
    }

    /** The modes as one comma-separated lower-case list, e.g. "card,upi". */
    public static String b(Collection<CFPaymentModes> modes) {
        StringBuilder joined = new StringBuilder();
        for (CFPaymentModes mode : modes) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(mode.name().toLowerCase(Locale.ROOT));
        }
        return joined.toString();
    }
}
