// Stand-in for a library internal under the name com.facebook.a_2.
package com.facebook;

import java.util.Date;

public class a_2 {
    public static final Date n = new Date(Long.MAX_VALUE);
}
