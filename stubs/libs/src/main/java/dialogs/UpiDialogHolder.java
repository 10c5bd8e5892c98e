// Stand-in for the holder of the Cashfree checkout UI's UPI app dialog, under the name the code uses (dialogs.UpiDialogHolder).
package dialogs;

public class UpiDialogHolder {
    public UpiDialog dialog;
}
