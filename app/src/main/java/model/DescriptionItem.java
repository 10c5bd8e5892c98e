package model;

/**
 * A product description row.
 */
public class DescriptionItem {
    public String description;
}
