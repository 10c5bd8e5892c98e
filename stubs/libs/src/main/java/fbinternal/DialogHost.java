// Stand-in for the Facebook SDK's dialog host (internal), under the name the code uses (fbinternal.DialogHost).
package fbinternal;

public interface DialogHost {
    android.app.Activity getHostActivity();
}
