// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcel.PayloadHolder the code uses.
package parcel;

public class PayloadHolder {
    public Object requestData;
}
