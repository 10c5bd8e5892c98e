// Stands in for Material's package-private com.google.android.material.snackbar.SnackbarManager (lock, currentSnackbar, nextSnackbar, cancelSnackbarLocked), under the name manager.ConnectionManager the code uses.
package manager;

import pending.PendingRequest;

public class ConnectionManager {
    public final Object lock = new Object();
    public PendingRequest current;
    public PendingRequest pending;

    /** SnackbarManager.cancelSnackbarLocked(record, event): drops the record, true when it was current or next. */
    public boolean finish(PendingRequest request, int event) {
        boolean known = current == request || pending == request;
        if (current == request) {
            current = null;
        }
        if (pending == request) {
            pending = null;
        }
        return known;
    }
}
