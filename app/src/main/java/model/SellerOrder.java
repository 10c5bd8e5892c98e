package model;

/**
 * A seller's part of an order: its shipment (TrackingItem) and the order's item rows as JSON text.
 */
public class SellerOrder extends TrackingItem {
    public String deliveryOptionName;
    public String itemsJson;
}
