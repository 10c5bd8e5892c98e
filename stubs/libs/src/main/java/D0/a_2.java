// Stand-in for Volley's AuthFailureError / ServerError / NetworkError (horizontally merged), under its shrunk name D0.a_2 (internals as used here).
package D0;

public class a_2 extends s_2 {
}
