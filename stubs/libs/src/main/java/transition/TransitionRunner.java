// Stand-in for the Cashfree checkout UI's transition starter, under the name the code uses (transition.TransitionRunner).
package transition;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public class TransitionRunner {
    public static void beginDelayed(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
