// Stand-in for the Cashfree checkout UI's task that fits the summary footer after layout, under the name the code uses (actions.ViewPostAction); it changes nothing.
package actions;

public class ViewPostAction implements Runnable {
    public final Object parent;
    public final Object container;
    public final Object frame;
    public final int kind;

    public ViewPostAction(Object parent, Object container, Object frame, int kind) {
        this.parent = parent;
        this.container = container;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
