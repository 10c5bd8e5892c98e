// Stand-in for a Firebase Auth remote API call (internal), under its shrunk name C4.j_2.
package C4;

public class j_2 extends t_2 {
    public y3.u_2 r;
}
