// Stand-in for an internal of Google Play services, under the name result.PendingResult the code uses.
package result;

public class PendingResult {
    public tasks.TaskSource source;
}
