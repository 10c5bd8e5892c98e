// Stand-in for the Cashfree payment SDK's ThreadUtil: runs work on the main thread.
package com.cashfree.pg.core.api.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    public static void runOnUIThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
