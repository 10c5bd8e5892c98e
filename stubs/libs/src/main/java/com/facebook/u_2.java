// Stand-in for a library internal under the name com.facebook.u_2.
package com.facebook;

public class u_2 {
    public Object a(com.facebook.z_2 p0) {
        return null;
    }
}
