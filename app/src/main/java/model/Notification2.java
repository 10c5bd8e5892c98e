package model;

/**
 * A notification or an FAQ entry.
 */
public class Notification2 {
    public String id;
    public String title;
    public String message;
    public String image;
    public String question;
    public String answer;
    public String date;
    public String imageUrl;
}
