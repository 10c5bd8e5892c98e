package app.model;

/**
 * A product tag.
 */
public class TagItem {
    public String name;
}
