// Stand-in for a library internal under the name P2.d_2.
package P2;

public class d_2 {
}
