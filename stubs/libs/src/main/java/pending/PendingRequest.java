// Stands in for Material's package-private SnackbarManager.SnackbarRecord (com.google.android.material.snackbar), under the name pending.PendingRequest the code uses.
package pending;

public class PendingRequest {
}
