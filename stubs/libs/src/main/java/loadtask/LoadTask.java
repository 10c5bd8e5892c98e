// Stand-in for an internal of AndroidX core / activity / loader internals, under the name loadtask.LoadTask the code uses.
package loadtask;

public class LoadTask {
}
