// Stand-in for an internal of Firebase Auth internals, under the name authapi.ActivityStopCallback the code uses.
package authapi;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import java.util.List;

public class ActivityStopCallback extends LifecycleCallback {
    public final List callbacks;

    public ActivityStopCallback(LifecycleFragment fragment, List callbacks) {
        super(fragment);
        this.callbacks = callbacks;
        fragment.addCallback("PhoneAuthActivityStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (callbacks) {
            callbacks.clear();
        }
    }
}
