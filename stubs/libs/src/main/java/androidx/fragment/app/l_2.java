// Stand-in for AndroidX DialogFragment internals (dismiss listener, dialog), under its shrunk name androidx.fragment.app.l_2.
package androidx.fragment.app;

public class l_2 {
    public android.content.DialogInterface.OnDismissListener a0;
    public android.app.Dialog i0;
    public boolean e0_3;

    public android.view.View P() {
        return null;
    }
}
