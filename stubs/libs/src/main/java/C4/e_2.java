// Stand-in for a Firebase Auth remote API call (internal), under its shrunk name C4.e_2.
package C4;

public class e_2 extends t_2 {
    public Object r;
}
