// Stand-in for a Firebase Auth API request wrapping another (internal), under its shrunk name y3.u_2.
package y3;

public class u_2 {
    public B4.l_2 c;
}
