// Stand-in for the Facebook SDK's user-data store (internal), under the name the code uses (appevents.AppEventStore).
package appevents;

public class AppEventStore {
    public static android.content.SharedPreferences prefs;

    public static java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();

    public static java.util.concurrent.ConcurrentHashMap internalParams = new java.util.concurrent.ConcurrentHashMap();

    public static void initialize() {
        initialized.set(true);
    }

    public static String normalize(String key, String value) {
        return value;
    }
}
