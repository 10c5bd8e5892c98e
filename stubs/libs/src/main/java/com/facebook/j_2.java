// Stand-in for the Facebook SDK's FacebookException under its shrunk name (com.facebook.j_2).
package com.facebook;

public class j_2 extends RuntimeException {
}
