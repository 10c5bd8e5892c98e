// Stand-in for AndroidX Fragment's animation-end runnable state (container, view, cancellation signal), under its shrunk name androidx.fragment.app.e_2.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    public ViewGroup d;
    public View e;
    public Signal f;

    public interface Signal {
        void e();
    }
}
