/*
 * Plain data holder with public String fields only. Counts such as followers, productCount and
 * totalProducts are kept as text, so they must be parsed before any comparison or sum.
 */
package model;

/**
 * A dashboard menu or banner entry.
 */
public class CartItem2 {
    public String id;
    public String name;
    public String title;
    public String image;
    public String link;
    public String url;
    public String iconName;
    public String price;
    public String color;
    public String sellerName;
    public String sellerLogo;
    public String sellerId;
    public String totalProducts;
    public String follow;
    public String market;
    public String stock;
    public String code;
    public String location;
    public String imagePath;
    public String followers;
    public String productCount;
}
