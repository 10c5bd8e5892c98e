// Stand-in for the Cashfree payment SDK's event bus base, under the shrunk name com.cashfree.pg.base.c_2 the code uses: hands each published event to every callback on its executor.
package com.cashfree.pg.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public abstract class c_2 {
    public final List<b_2> cfEventCallbacks = new CopyOnWriteArrayList<>();
    private final ExecutorService executor;

    protected c_2(ExecutorService executor) {
        this.executor = executor;
    }

    /** Turns a published value into the event the callbacks get. */
    public abstract Object transformResponse(Object value);

    public void publishEvent(Object value) {
        executor.execute(() -> {
            Object event = transformResponse(value);
            for (b_2 callback : cfEventCallbacks) {
                callback.a(event);
            }
        });
    }
}
