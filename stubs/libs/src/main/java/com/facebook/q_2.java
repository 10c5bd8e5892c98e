// Stand-in for the Facebook SDK's FacebookSdk under its shrunk name (com.facebook.q_2): the logging behaviours.
package com.facebook;

import java.util.HashSet;

public class q_2 {
    /** The enabled logging behaviours. */
    public static HashSet a = new HashSet();
}
