// Stand-in for the callback of the Cashfree checkout UI's two-button dialog, under the name the code uses (app.callbacks.DialogCallback).
package app.callbacks;

public interface DialogCallback {
    void onConfirm();
}
