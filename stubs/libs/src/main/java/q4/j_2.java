// Stand-in for Tink's Registry under its shrunk name (q4.j_2): e registers a key manager, f a primitive wrapper.
package q4;

public class j_2 {
    public static void e(Object keyManager, boolean newKeyAllowed) {
    }

    public static void f(Object wrapper) {
    }
}
