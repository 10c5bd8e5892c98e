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
}
