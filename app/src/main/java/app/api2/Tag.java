/*
 * Declares no members of its own; it only extends FunctionType.
 */
package app.api2;

public interface Tag extends app.function.FunctionType {
}
