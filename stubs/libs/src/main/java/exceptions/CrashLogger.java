// Stand-in for an internal of Facebook Android SDK internals, under the name exceptions.CrashLogger the code uses.
package exceptions;

public class CrashLogger {
    public static Object handleException(java.lang.Object p0, java.lang.Throwable p1) {
        return null;
    }
}
