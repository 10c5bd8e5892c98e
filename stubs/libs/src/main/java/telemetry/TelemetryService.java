// Stand-in for Play services' telemetry service proxy (internal), under the name the code uses (telemetry.TelemetryService).
package telemetry;

public class TelemetryService extends binder.BinderProxy {
}
