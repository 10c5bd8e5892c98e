// Stand-in for Play services' telemetry record parcelable (internal), under the name the code uses (logging.TelemetryRecord).
package logging;

public class TelemetryRecord {
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
