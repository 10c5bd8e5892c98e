// Stand-in for the Facebook SDK's GraphRequestBatch under its shrunk name (com.facebook.y_2): the callback handler field.
package com.facebook;

import android.os.Handler;

public class y_2 {
    /** The handler the batch's callbacks run on. */
    public Handler c;

    /** The batch's callbacks, told when it completes. */
    public java.util.List e = new java.util.ArrayList();
}
