// Stand-in for a library internal under the name C4.j_2.
package C4;

public class j_2 {
    public Object b;
    public Object g;
    public Object n;
    public Object r;
}
