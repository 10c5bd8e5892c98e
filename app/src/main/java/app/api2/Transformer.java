/*
 * Function type that maps one untyped input to an untyped output.
 */
package app.api2;

public interface Transformer extends app.function.FunctionType {
    Object apply(Object obj);
}
