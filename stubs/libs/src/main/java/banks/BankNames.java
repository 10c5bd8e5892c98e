// Stand-in for the Cashfree checkout's short names of well-known banks (bank nick to name), under the name banks.BankNames the code uses.
package banks;

import java.util.HashMap;

public final class BankNames {
    /** Bank nicks whose options the checkout lists first, with the name it shows; none are known here. */
    public static final HashMap<String, String> nickToName = new HashMap<>();

    private BankNames() {
    }
}
