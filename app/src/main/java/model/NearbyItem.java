package model;

/**
 * A nearby store row.
 */
public class NearbyItem {
    public String name;
    public String category;
    public String description;
    public String imageUrl;
    public String distance;
}
