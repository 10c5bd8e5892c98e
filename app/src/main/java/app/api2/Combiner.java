/*
 * Function type that merges two untyped values into one result.
 */
package app.api2;

public interface Combiner extends app.function.FunctionType {
    Object combine(Object obj, Object obj2);
}
