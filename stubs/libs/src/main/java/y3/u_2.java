// Stand-in for a library internal under the name y3.u_2.
package y3;

public class u_2 {
    public B4.l_2 c;
}
