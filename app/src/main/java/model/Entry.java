/*
 * Plain String holder; grossAmount is text, so sums need parsing first.
 */
package model;

/**
 * An earning entry.
 */
public class Entry {
    public String incomeType;
    public String incomeDate;
    public String grossAmount;
    public String title;
    public String subtitle;
    public String detail;
}
