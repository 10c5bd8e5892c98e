// Stand-in for a Play services Tasks OnSuccessListener (internal use), under the name the code uses (tasks.SuccessListener).
package tasks;

public interface SuccessListener {
    default void onTokenReady(Object result) {
    }

    default void onSuccess(Object result) {
    }
}
