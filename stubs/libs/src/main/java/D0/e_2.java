// Stand-in for Volley's DefaultRetryPolicy, under its shrunk name D0.e_2 (internals as used here).
package D0;

public class e_2 {
    public int a;
    public int b;
    public int c;
}
