// Stand-in for a library internal under the name com.facebook.z_2.
package com.facebook;

public class z_2 {
}
