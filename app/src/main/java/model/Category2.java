package model;

/**
 * A downline member in a network level: name and referral code.
 */
public class Category2 {
    public String code;
    public String name;
}
