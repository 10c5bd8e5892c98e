package model;

/**
 * A member of the user's network, as the network list shows it.
 */
public class LedgerEntry {
    public String name;
    public String packageName;
    public String referral;
    public String addedDate;
    public String title;
    public String code;
    public String description;
    public String detail;
}
