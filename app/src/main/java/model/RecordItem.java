package model;

/**
 * A wallet transaction or tracking record; the tracking timeline reads its rows as ProductItems
 * (status, location, timestamp, flag "1" on the last row).
 */
public class RecordItem extends ProductItem {
    public String txnDate;
    public String txnType;
}
