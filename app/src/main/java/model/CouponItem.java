package model;

/**
 * A coupon offered in the coupon list.
 */
public class CouponItem {
    public String promoId;
    public String promoCode;
    public String category;
    public String product;
    public String description;
    public String minimumAmount;
    public String endDate;
}
