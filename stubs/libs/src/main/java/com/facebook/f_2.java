// Stand-in for a library internal under the name com.facebook.f_2.
package com.facebook;

public class f_2 {
    public static Object a() {
        return null;
    }
    public Object c() {
        return null;
    }
}
