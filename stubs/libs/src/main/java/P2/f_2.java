// Stand-in for a library internal under the name P2.f_2.
package P2;

public class f_2 {
    public f_2(android.content.Context p0, P2.d_2 p1) {
    }
}
