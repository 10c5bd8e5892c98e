// Stand-in for an internal of Facebook Android SDK internals, under the name result.ResultListener the code uses.
package result;

public interface ResultListener {
}
