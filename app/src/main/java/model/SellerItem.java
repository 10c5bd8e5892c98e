package model;

/**
 * A seller row.
 */
public class SellerItem {
    public String sellerId;
}
