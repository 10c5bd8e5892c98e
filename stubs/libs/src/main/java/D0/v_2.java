// Stand-in for Volley's VolleyLog, under its shrunk name D0.v_2 (internals as used here).
package D0;

public class v_2 {
    public static boolean a;

    public static void b(String format, Object... args) {
    }

    public static void c(String format, Object... args) {
    }
}
