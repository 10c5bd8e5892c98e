// Stand-in for a library internal under the name C4.e_2.
package C4;

public class e_2 extends t_2 {
    public Object r;
}
