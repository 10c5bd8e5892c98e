// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.ContinuationException the code uses.
package taskapi;

public class ContinuationException extends RuntimeException {
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
