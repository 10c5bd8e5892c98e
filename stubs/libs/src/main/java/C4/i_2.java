// Stand-in for a library internal under the name C4.i_2.
package C4;

public class i_2 {
    public Object b;
    public Object g;
    public Object n;
    public Object r;
}
