package model;

/**
 * An order in the order history (a row of the history list; OrderItem, a line of an order, extends it:
 * the history rows are built as OrderItems).
 */
public class OrderSummary {
    /** The order id as the row shows it, with "-n" for each part of an order split over rows. */
    public String displayId;
    public String amount;
    public String backgroundColor;
    public String deliveryType;
    public String orderDate;
    public String orderStatus;
    public String paymentMethod;
    public String paymentStatus;
    /** "1" for a row of the seller-downline orders, which hides the details link. */
    public String sellerOrder;
    public String orderId;
    public String sellerOrderId;
    public String sellerId;
    public String awbNo;
}
