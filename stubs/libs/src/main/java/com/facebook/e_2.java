// Stand-in for a Facebook SDK GraphRequestBatch callback (internal), under its shrunk name com.facebook.e_2.
package com.facebook;

public class e_2 {
    public void a() {
    }
}
