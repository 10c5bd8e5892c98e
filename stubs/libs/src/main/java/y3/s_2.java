// Stand-in for a Firebase Auth API request with two strings (internal), under its shrunk name y3.s_2.
package y3;

public class s_2 {
    public String c;
    public String d;
}
