package model;

/**
 * A seller's part of an order.
 */
public class SellerOrder {
    public String orderId;
    public String sellerId;
    public String sellerOrderId;
    public String awbNo;
    public String deliveryOptionName;
    public String details;
    public String awbNumber;
    public String courierName;
    public String itemsJson;
}
