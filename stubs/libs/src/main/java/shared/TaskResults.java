// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name shared.TaskResults the code uses.
package shared;

public class TaskResults {
}
