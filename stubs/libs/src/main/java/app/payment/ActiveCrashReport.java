// Stand-in for a Facebook SDK crash-report hook (ActiveCrashReport, reached from the SDK's request task merged into app.payment.BackgroundTask).
package app.payment;

public class ActiveCrashReport {
    /** Nothing is reported here. */
    public static void none() {
    }
}
