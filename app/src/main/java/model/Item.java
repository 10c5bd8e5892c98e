/*
 * Plain String holder; rating is text, so numeric use needs parsing.
 */
package model;

/**
 * A product review.
 */
public class Item {
    public String customerName;
    public String rating;
    public String review;
    public String title;
    public String subtitle;
    public String detail;
}
