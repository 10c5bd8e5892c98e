// Stand-in for the Cashfree checkout UI's section transition, under the name the code uses (transition.DefaultTransition).
package transition;

import android.transition.AutoTransition;

public class DefaultTransition extends AutoTransition {
}
