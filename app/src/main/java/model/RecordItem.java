package model;

/**
 * A wallet transaction or tracking record.
 */
public class RecordItem {
    public String txnDate;
    public String txnType;
    public String credit;
    public String debit;
    public String dateTime;
    public String location;
    public String status;
    public String flag;
}
