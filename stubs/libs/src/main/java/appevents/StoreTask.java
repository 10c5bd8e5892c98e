// Stand-in for the Facebook SDK's user-data write task (internal), under the name the code uses (appevents.StoreTask).
package appevents;

public class StoreTask implements Runnable {
    public StoreTask(String json, int kind) {
    }

    @Override
    public void run() {
    }
}
