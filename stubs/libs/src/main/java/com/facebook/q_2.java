// Stand-in for the Facebook SDK's FacebookSdk under its shrunk name (com.facebook.q_2): the logging behaviours.
package com.facebook;

import java.util.HashSet;

public class q_2 {
    /** The enabled logging behaviours. */
    public static HashSet a = new HashSet();

    // the application context
    public static android.content.Context h;

    // the SDK's executor
    public static java.util.concurrent.Executor a() {
        return Runnable::run;
    }

    // the application id used when a codeless request is built
    public static String c;
}
