// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcel.PayloadHolder the code uses.
package parcel;

import requests.RequestData;

public class PayloadHolder {
    public RequestData requestData;
}
