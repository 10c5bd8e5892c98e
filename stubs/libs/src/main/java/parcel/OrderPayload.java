// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcel.OrderPayload the code uses.
package parcel;

public class OrderPayload {
    public OrderPayload(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }
}
