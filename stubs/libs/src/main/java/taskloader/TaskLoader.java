// Stand-in for an internal of AndroidX core / activity / loader internals, under the name taskloader.TaskLoader the code uses.
package taskloader;

public class TaskLoader {
}
