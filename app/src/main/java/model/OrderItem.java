package model;

/**
 * A line of an order.
 */
public class OrderItem {
    public String orderId;
    public String displayId;
    public String orderDate;
    public String orderStatus;
    public String paymentMode;
    public String paymentStatus;
    public String productId;
    public String productName;
    public String productPrice;
    public String productQty;
    public String productType;
    public String featuredImage;
    public String colorName;
    public String rankName;
    public String sellerId;
    public String sellerOrder;
    public String sellerOrderId;
    public String awbNo;
    public String courierType;
    public String cost;
    public String backgroundColor;
    public String shippingPrice;
    public String sizeName;
    public String status;
    public String virtualFilePath;
}
