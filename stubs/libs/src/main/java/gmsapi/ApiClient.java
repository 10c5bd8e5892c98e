// Stand-in for an internal of Google Play services, under the name gmsapi.ApiClient the code uses.
package gmsapi;

import android.content.Context;
import com.cashfree.pg.core.api.ui.CoreBaseActivity;

public class ApiClient {
    protected final Context context;

    public ApiClient(Context context, CoreBaseActivity activity, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context;
    }
}
