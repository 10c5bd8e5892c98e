// Stand-in for the Facebook SDK's dialog host (internal), under the name the code uses (app.transport.DialogHost).
package app.transport;

public interface DialogHost {
    android.app.Activity getHostActivity();
}
