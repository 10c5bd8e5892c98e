// Stand-in for Volley's TimeoutError, under its shrunk name D0.r_2 (internals as used here).
package D0;

public class r_2 extends s_2 {
}
