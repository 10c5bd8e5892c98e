// Stand-in for a library internal under the name com.facebook.a_2.
package com.facebook;

public class a_2 {
    public static Object n;
}
