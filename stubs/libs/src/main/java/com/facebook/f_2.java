// Stand-in for the Facebook SDK's AccessTokenManager (internal: a = the instance, e = the current token, c = refresh; get = the instance of the datatransport dagger provider merged into it), under its shrunk name com.facebook.f_2.
package com.facebook;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public Object e;

    public static f_2 a() {
        return INSTANCE;
    }

    public void c() {
    }

    // The same merged class is also a dagger provider of the datatransport runtime (the scheduler's): get gives its instance.
    public Object get() {
        return null;
    }
}
