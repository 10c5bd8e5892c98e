// Stand-in for a library internal under the name androidx.fragment.app.e_2.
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
