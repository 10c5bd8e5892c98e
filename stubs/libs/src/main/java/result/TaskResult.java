// Stand-in for an internal of Google Play services, under the name result.TaskResult the code uses.
package result;

public class TaskResult {
}
