// Stand-in for the Cashfree checkout UI's holder of the sheet an option list belongs to, under the name the code uses (handlers.DialogHolder).
package handlers;

public class DialogHolder {
    public final int kind;
    public final Object dialog;

    public DialogHolder(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
