// Stand-in for Volley's Header, under its shrunk name D0.h (internals as used here).
package D0;

public class h {
    public String a;
    public String b;
}
