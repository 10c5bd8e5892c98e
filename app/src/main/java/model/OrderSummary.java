package model;

/**
 * An order in the order history.
 */
public class OrderSummary {
    public String title;
    public String amount;
    public String color;
    public String deliveryType;
    public String orderDate;
    public String orderStatus;
    public String paymentMethod;
    public String paymentStatus;
    public String ratedFlag;
    public String orderId;
    public String sellerOrderId;
    public String sellerId;
    public String awbNumber;
}
