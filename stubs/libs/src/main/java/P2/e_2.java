// Stand-in for a library internal under the name P2.e_2.
package P2;

public class e_2 {
    public Object get() {
        return null;
    }
}
