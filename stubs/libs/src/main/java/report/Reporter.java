// Stand-in for an internal of Facebook Android SDK internals, under the name report.Reporter the code uses.
package report;

public interface Reporter {
    Object createSession();
}
