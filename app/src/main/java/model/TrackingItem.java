package model;

/**
 * An order shipment to track.
 */
public class TrackingItem {
    public String orderId;
    public String seller;
    public String sellerOrder;
    public String awb;
}
