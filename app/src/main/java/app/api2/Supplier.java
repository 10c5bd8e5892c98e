/*
 * Function type that produces an untyped value from no arguments.
 */
package app.api2;

public interface Supplier extends app.function.FunctionType {
    Object get();
}
