// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flagvalues.BooleanFlag the code uses.
package flagvalues;

public class BooleanFlag {
    public Object get() {
        return Boolean.TRUE;
    }
}
