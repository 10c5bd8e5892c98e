// Stand-in for the Kotlin function-type marker (kotlin.Function) that the app.api2 function interfaces extend, under the name the code uses (app.function.FunctionType).
package app.function;

public interface FunctionType {
}
