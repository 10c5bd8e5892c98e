package app.home;

import model.ProductItem;

/**
 * One product card of a dashboard home section, built from the nine packed fields of the home
 * response. It is a ProductItem, so the card's click handler reads its productId.
 */
public class HomeProduct extends ProductItem {

    public HomeProduct(String productName, String mrp, String retailPrice, String featuredImage, String productId,
                       String codApplicable, String expressDelivery, String productType, String productVideo) {
        this.productName = productName;
        this.name = productName;
        this.mrp = mrp;
        this.retailPrice = retailPrice;
        this.price = retailPrice;
        this.featuredImage = featuredImage;
        this.image = featuredImage;
        this.productId = productId;
        this.id = productId;
        this.codApplicable = codApplicable;
        this.expressDelivery = expressDelivery;
        this.productType = productType;
        // The dashboard listener sends a blank video as the text "null".
        this.productVideo = productVideo;
    }
}
