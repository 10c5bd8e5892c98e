/*
 * Declares no members of its own; it only extends FunctionType.
 */
package app.api2;

public interface ResultMarker extends app.function.FunctionType {
}
