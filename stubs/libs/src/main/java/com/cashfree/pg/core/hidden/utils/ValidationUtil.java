// Stand-in for the Cashfree payment SDK's internal ValidationUtil.
package com.cashfree.pg.core.hidden.utils;

import java.util.regex.Pattern;

public final class ValidationUtil {
    private static final Pattern VPA = Pattern.compile("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$");

    private ValidationUtil() {
    }

    /** Whether the text looks like a UPI id ("name@bank"). */
    public static boolean isUpiVpaValid(String vpa) {
        return vpa != null && VPA.matcher(vpa).matches();
    }
}
