package model;

/**
 * A category with its product count.
 */
public class Category2 {
    public String code;
    public String name;
    public String count;
}
