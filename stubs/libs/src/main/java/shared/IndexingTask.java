// Stand-in for an internal of Facebook Android SDK internals, under the name shared.IndexingTask the code uses.
package shared;

public class IndexingTask extends java.util.TimerTask {
    @Override
    public void run() {
    }
}
