// Stand-in for a library internal under the name com.facebook.u_2.
package com.facebook;

public class u_2 {
    public void a(z_2 batch) {
    }
}
