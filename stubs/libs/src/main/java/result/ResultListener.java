// Stand-in for an internal of Facebook Android SDK internals, under the name result.ResultListener the code uses.
package result;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface ResultListener {
    void onFailure(CFErrorResponse errorResponse);
}
