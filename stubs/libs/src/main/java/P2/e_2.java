// Stand-in for a datatransport dagger provider (internal), under its shrunk name P2.e_2.
package P2;

public class e_2 {
    public Object get() {
        return null;
    }
}
