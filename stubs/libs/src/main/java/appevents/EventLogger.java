// Stand-in for the Facebook SDK's app-events logger (internal), under the name the code uses (appevents.EventLogger).
package appevents;

public interface EventLogger {
    void logEvent(String eventName, android.os.Bundle parameters);
}
