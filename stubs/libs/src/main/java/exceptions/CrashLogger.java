// Stand-in for an internal of Facebook Android SDK internals, under the name exceptions.CrashLogger the code uses.
package exceptions;

public class CrashLogger {
    public static void handleException(Object context, Throwable error) {
    }
}
