/*
 * Plain String holder; packageAmount is text and needs parsing before arithmetic, and unset fields
 * stay null.
 */
package model;

/**
 * A membership package.
 */
public class Option {
    public String id;
    public String name;
    public String packageId;
    public String packageName;
    public String packageAmount;
    public String packageDesc;
    public String label;
    public String description;
}
