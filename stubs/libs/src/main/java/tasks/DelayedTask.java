// Stand-in for a Cashfree checkout UI task run later on the main thread, under the second name the code uses (tasks.DelayedTask); the same stand-in as handlers.DelayedTask.
package tasks;

public class DelayedTask extends handlers.DelayedTask {
    public DelayedTask(Object owner, int kind, Object payload) {
        super(owner, kind, payload);
    }
}
