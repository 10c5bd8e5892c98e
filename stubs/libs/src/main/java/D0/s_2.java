// Stand-in for Volley's VolleyError, under its shrunk name D0.s_2 (internals as used here).
package D0;

public class s_2 {
}
