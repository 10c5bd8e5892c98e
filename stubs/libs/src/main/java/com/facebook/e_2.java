// Stand-in for a library internal under the name com.facebook.e_2.
package com.facebook;

public class e_2 {
    public void a() {
    }
}
