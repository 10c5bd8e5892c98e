// Stand-in for the Facebook SDK's Validate (internal), under the name the code uses (app.transport.SdkValidator).
package app.transport;

public class SdkValidator {
    public static void ensureInitialized() {
    }
}
