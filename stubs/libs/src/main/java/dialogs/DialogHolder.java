// Stand-in for a Facebook SDK dialog holder (internal), under the name the code uses (dialogs.DialogHolder).
package dialogs;

public class DialogHolder {
    public android.app.Dialog dialog;
}
