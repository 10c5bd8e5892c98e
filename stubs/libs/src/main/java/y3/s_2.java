// Stand-in for a library internal under the name y3.s_2.
package y3;

public class s_2 {
    public String c;
    public String d;
}
