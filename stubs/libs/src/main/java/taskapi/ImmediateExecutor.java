// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.ImmediateExecutor the code uses.
package taskapi;

public class ImmediateExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
