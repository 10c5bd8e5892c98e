// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flags.FlagValueProvider the code uses.
package flags;

public class FlagValueProvider {
    public static Object getInstance() {
        return null;
    }
}
