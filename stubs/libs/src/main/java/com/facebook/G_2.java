// Stand-in for a Facebook SDK check under its shrunk name (com.facebook.G_2).
package com.facebook;

public class G_2 {
    public static boolean c() {
        return false;
    }
}
