// Stand-in for Volley's ClientError, under its shrunk name D0.d_2 (internals as used here).
package D0;

public class d_2 extends s_2 {
}
