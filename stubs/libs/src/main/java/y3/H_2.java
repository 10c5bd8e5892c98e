// Stand-in for a library internal under the name y3.H_2.
package y3;

public class H_2 {
}
