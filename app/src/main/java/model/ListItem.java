package model;

/**
 * An order row that opens tracking.
 */
public class ListItem {

}
