/*
 * Plain data holder whose every field is a String, including price, mrp, quantity, itemTotal and
 * itemDiscount. Any arithmetic on them needs parsing first, and unset fields are null.
 */
package model;

/**
 * A row of the local cart table.
 */
public class CartItem {
    public String id;
    public String productId;
    public String name;
    public String image;
    public String price;
    public String mrp;
    public String newPrice;
    public String quantity;
    public String units;
    public String sizeId;
    public String size;
    public String colorId;
    public String color;
    public String rankId;
    public String rank;
    public String stock;
    public String variantId;
    public String cod;
    public String express;
    public String productType;
    public String delivery;
    public String priceNew;
    public String quantId;
    public String unit;
    public String itemTotal;
    public String itemDiscount;
}
