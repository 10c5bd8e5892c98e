// Stand-in for Tink's KeysetManager under its shrunk name (T1.t0_2): z gets the keyset handle.
package T1;

public class t0_2 {
    public H0_2 z() {
        return new H0_2();
    }
}
