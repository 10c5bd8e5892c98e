// Stand-in for the Cashfree checkout's payment-option ordering, under the name sorting.OptionComparator the code uses (kind 1: by the name shown, ignoring case).
package sorting;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import java.util.Comparator;

public class OptionComparator implements Comparator<Object> {
    public final int kind;

    public OptionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        String a = ((PaymentOption) first).getSanitizedName();
        String b = ((PaymentOption) second).getSanitizedName();
        return String.CASE_INSENSITIVE_ORDER.compare(a == null ? "" : a, b == null ? "" : b);
    }
}
