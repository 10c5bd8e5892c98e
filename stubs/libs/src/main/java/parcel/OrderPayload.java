// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name parcel.OrderPayload the code uses.
package parcel;

public class OrderPayload {
    public final String name;
    public final String value;
    public final String key;

    public OrderPayload(String name, String value, String key) {
        this.name = name;
        this.value = value;
        this.key = key;
    }
}
