// Stand-in for Play services' ApiExceptionUtil (internal): a Status turned into an exception.
package app.tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusExceptions {
    public static Exception toException(Status status) {
        return new ApiException(status);
    }
}
