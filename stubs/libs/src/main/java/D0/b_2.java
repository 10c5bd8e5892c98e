// Stand-in for Volley's Cache.Entry, under its shrunk name D0.b_2 (internals as used here).
package D0;

public class b_2 {
    public String b;
    public long d;
}
