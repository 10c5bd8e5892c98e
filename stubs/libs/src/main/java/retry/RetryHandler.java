// Stand-in for a sign-in retry presenter (internal), under the name the code uses (retry.RetryHandler).
package retry;

public class RetryHandler {
    public void restart(int attempt) {
    }
}
