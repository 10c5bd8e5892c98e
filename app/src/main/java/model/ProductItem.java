package model;

/**
 * A product, category, menu, tag or ledger row as the lists and screens fill it from the replies. The
 * flags the product cards read start empty (none shown) where a reply does not carry them.
 */
public class ProductItem {
    public String id;
    public String name;
    public String image;
    public String price;
    public String mrp;
    public String productId;
    public String productName;
    /** Type, video, COD and express are absent from some replies (seller products, the wishlist tab): "" shows none. */
    public String productType = "";
    public String productVideo = "";
    public String codApplicable = "";
    public String codAvailable;
    public String expressDelivery = "";
    public String marketId;
    public String marketName;
    public String credit;
    public String debit;
    public String date;
    public String type;
    /** The wallet history's "Received From " / "Paid To " name, which its replies do not carry: "" shows none. */
    public String customerName = "";
    public String description;
    public String featuredImage;
    /** "N" where the reply does not say (seller products): not in the wishlist. */
    public String inWishlist = "N";
    public String itemId;
    public String retailPrice;
    public String subcategoryId;
    public String unitCount;
    public String flag;
    public String categoryId;
    public String buyQuantity;
    public String editable;
    public String deletable;
    public String ownerName;
    public String imageUrl;
    public String selected;
    public String remark;
    public String status;
    public String location;
    public String timestamp;
    public String wishlisted;
    public String inCart;
    public String quantity;
    public String isSubCategory;
}
