package model;

/**
 * An order shipment to track: a seller's part of an order (SellerOrder extends it).
 */
public class TrackingItem {
    public String orderId;
    public String sellerId;
    public String sellerOrderId;
    public String awbNo;
}
