// Stand-in for a Cashfree checkout UI task run later on the main thread, under the name the code uses (tasks.DelayedTask); it does nothing.
package tasks;

public class DelayedTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public DelayedTask(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
