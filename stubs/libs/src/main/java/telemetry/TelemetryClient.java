// Stand-in for Play services' telemetry client (internal), under the name the code uses (telemetry.TelemetryClient).
package telemetry;

public class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
}
