// Stand-in for a Firebase Auth remote API call (internal), under its shrunk name C4.i_2.
package C4;

public class i_2 extends t_2 {
    public y3.s_2 r;
}
