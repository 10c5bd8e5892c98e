// Stand-in for the Cashfree checkout UI's UPI app dialog, under the name the code uses (dialogs.UpiDialog).
package dialogs;

import android.app.Dialog;
import android.content.Context;

import session.UpiSession;

public class UpiDialog extends Dialog {
    /** What the dialog runs its payment through. */
    public static class Controller {
        public UpiSession session;
    }

    public Controller controller = new Controller();

    public UpiDialog(Context context) {
        super(context);
    }
}
