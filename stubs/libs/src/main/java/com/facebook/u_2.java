// Stand-in for a Facebook SDK GraphRequest callback (internal), under its shrunk name com.facebook.u_2.
package com.facebook;

public class u_2 {
    public void a(z_2 batch) {
    }
}
