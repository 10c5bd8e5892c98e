package model;

/**
 * A level of the user's network downline.
 */
public class DownlineItem {
    public String level;
    public String count;
    public org.json.JSONArray downline;
    public String memberCount;
}
