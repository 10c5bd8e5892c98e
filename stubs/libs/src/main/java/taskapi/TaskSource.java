// Stand-in for Play services' TaskCompletionSource as handed to a remote call (internal use).
package taskapi;

public class TaskSource {
}
