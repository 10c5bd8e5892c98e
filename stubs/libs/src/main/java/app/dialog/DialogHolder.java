// Stand-in for a Cashfree checkout UI dialog holder with a result callback, under the name the code uses (app.dialog.DialogHolder).
package app.dialog;

public class DialogHolder {
    public Object resultCallback;
}
