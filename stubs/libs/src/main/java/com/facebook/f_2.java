// Stand-in for the Facebook SDK's AccessTokenManager (internal: a = the instance, e = the current token, c = refresh), under its shrunk name com.facebook.f_2.
package com.facebook;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public Object e;

    public static f_2 a() {
        return INSTANCE;
    }

    public void c() {
    }
}
