// Stand-in for the Facebook SDK's GraphRequest under its shrunk name (com.facebook.x_2): running a batch.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    /** Runs the batch and waits; nothing is sent here, so there are no responses. */
    public static List f(y_2 batch) {
        return new ArrayList();
    }
}
