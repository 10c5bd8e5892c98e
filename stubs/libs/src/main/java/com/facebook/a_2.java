// Stand-in for the Facebook SDK's AccessToken (internal: the never-expires date n), under its shrunk name com.facebook.a_2.
package com.facebook;

import java.util.Date;

public class a_2 {
    public static final Date n = new Date(Long.MAX_VALUE);
}
