// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcels.ParcelableRequest the code uses.
package parcels;

public class ParcelableRequest {
    public ParcelableRequest(app.callback2.RequestConfig p0) {
    }
}
