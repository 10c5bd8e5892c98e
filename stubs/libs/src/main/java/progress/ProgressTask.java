// Stand-in for a Facebook SDK task with cancelTask (internal), under the name the code uses (progress.ProgressTask).
package progress;

public interface ProgressTask {
    void cancelTask();
}
