package model;

/**
 * An image or video of a product or banner slider.
 */
public class VideoItem {
    public String url;
}
