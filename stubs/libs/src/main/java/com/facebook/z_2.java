// Stand-in for a Facebook SDK GraphResponse (internal), under its shrunk name com.facebook.z_2.
package com.facebook;

public class z_2 {
}
