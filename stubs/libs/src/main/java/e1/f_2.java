// Stand-in for Glide's com.bumptech.glide.util.Executors, under its shrunk name e1.f_2 (internals as used here).
package e1;

public class f_2 {
    public static Object a;
}
