// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.calls.PendingCall the code uses.
package app.calls;

import java.io.IOException;

public class PendingCall {
    public boolean fail(IOException exception) {
        return false;
    }
}
