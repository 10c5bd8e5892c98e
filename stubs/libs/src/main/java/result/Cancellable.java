// Stand-in for a library internal (a cancellable request handed to a scheduled-future canceller), under the name result.Cancellable the code uses.
package result;

public class Cancellable {
}
