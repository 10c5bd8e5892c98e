// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flags.FlagsModule the code uses.
package flags;

public class FlagsModule {
    public Object init(wrapping.ContextWrapper p0) {
        return null;
    }
}
