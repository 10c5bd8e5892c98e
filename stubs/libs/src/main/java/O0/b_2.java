// Stand-in for Glide's ResourceLoader, under its shrunk name O0.b_2 (internals as used here).
package O0;

public class b_2 {
    public b_2(android.content.res.Resources p0, O0.q_2 p1) {
    }
}
