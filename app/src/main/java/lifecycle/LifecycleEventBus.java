/*
 * Event bus specialized to LifecycleEvent: transformResponse casts each value to that enum,
 * throwing ClassCastException for anything else, and the executor goes straight to the superclass.
 */
package lifecycle;

import com.cashfree.pg.base.c_2;

import java.util.concurrent.ExecutorService;

public final class LifecycleEventBus extends c_2 {
    @Override
    public final Object transformResponse(Object value) {
        return (LifecycleEvent) value;
    }

    public LifecycleEventBus(ExecutorService executorService) {
        super(executorService);
    }
}
