package model;

/**
 * A group of product options.
 */
public class CategoryGroup {
    public String count;
    public String children;
}
