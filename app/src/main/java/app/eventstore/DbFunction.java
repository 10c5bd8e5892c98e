/*
 * Untyped function shape for database steps: takes one object, returns one object.
 */
package app.eventstore;

public interface DbFunction {
    Object apply(Object obj);
}
