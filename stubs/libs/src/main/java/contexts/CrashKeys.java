// Stand-in for an internal of Facebook Android SDK internals, under the name contexts.CrashKeys the code uses.
package contexts;

public class CrashKeys {
    public static final CrashKeys DEFAULT = new CrashKeys();
}
