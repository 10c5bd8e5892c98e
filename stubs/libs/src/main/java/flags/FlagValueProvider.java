// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flags.FlagValueProvider the code uses.
package flags;

import flagholder.FlagsHolder;
import flagsource.FlagSource;

public class FlagValueProvider {
    private static final FlagValueProvider INSTANCE = new FlagValueProvider();

    public final FlagSource source = new FlagSource();
    public final FlagsHolder holder = new FlagsHolder();

    public static FlagValueProvider getInstance() {
        return INSTANCE;
    }
}
