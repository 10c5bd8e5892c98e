// Stand-in for a library internal under the name androidx.fragment.app.l_2 (DialogFragment's internals: a0 its dismiss listener, i0 its dialog, e0_3 whether it shows a dialog, P() its view).
package androidx.fragment.app;

public class l_2 {
    public android.content.DialogInterface.OnDismissListener a0;
    public android.app.Dialog i0;
    public boolean e0_3;

    public android.view.View P() {
        return null;
    }
}
