// Stand-in for an internal of AndroidX core / activity / loader internals, under the name result.FlagProvider the code uses.
package result;

public interface FlagProvider {
}
