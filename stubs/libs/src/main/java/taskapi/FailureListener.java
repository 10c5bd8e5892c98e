// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.FailureListener the code uses.
package taskapi;

public interface FailureListener {
    void onFailure(Exception exception);
}
