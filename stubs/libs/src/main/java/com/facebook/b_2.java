// Stand-in for a plain key-value store under its shrunk name (com.facebook.b_2), used when encrypted preferences are off.
package com.facebook;

public class b_2 {
    public b_2(android.content.Context context, String name) {
    }
}
