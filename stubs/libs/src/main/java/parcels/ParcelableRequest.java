// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcels.ParcelableRequest the code uses.
package parcels;

import app.callback2.RequestConfig;

public class ParcelableRequest {
    public final RequestConfig config;

    public ParcelableRequest(RequestConfig config) {
        this.config = config;
    }
}
