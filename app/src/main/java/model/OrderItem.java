package model;

/**
 * A line of an order; the order history builds its rows as OrderItems too.
 */
public class OrderItem extends OrderSummary {
    public String productId;
    public String productName;
    public String productPrice;
    public String productQty;
    public String productType;
    public String featuredImage;
    public String colorName;
    public String rankName;
    public String shippingPrice;
    public String sizeName;
    public String virtualFilePath;
}
