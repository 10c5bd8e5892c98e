// Stand-in for a library internal under the name com.facebook.D_2.
package com.facebook;

public class D_2 {
    public D_2(android.net.Uri p0, android.content.ClipDescription p1, android.net.Uri p2) {
    }
    public Object n() {
        return null;
    }
    public Object x(M0.f_2 p0) {
        return null;
    }
    public D_2() {
    }
    public Object c;
    public Object d;
    public Object e;
    public Object z() {
        return null;
    }
}
