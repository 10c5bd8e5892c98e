// Stand-in for Glide's com.bumptech.glide.util.Util, under its shrunk name e1.l_2 (internals as used here).
package e1;

public class l_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];
}
