// Stand-in for the Facebook SDK's dialog completion listener (internal), under the name the code uses (app.transport.DialogCompleteListener).
package app.transport;

public interface DialogCompleteListener {
    default void finishWithResult(android.os.Bundle values, com.facebook.j_2 error) {
    }
}
