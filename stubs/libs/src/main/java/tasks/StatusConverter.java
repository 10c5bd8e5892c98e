// Stand-in for Play services' Status-to-result conversion used when notifying a listener (internal).
package tasks;

import app.callback2.CallbackResult;

public final class StatusConverter {
    public static CallbackResult convert(Object status) {
        CallbackResult result = new CallbackResult();
        result.value = status;
        return result;
    }
}
