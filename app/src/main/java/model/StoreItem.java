package model;

/**
 * A store near the user.
 */
public class StoreItem {
    public String zoneSeller;
    public String sellerBusiness;
    public String sellerLogo;
    public String sellerPhone;
    public String zoneAddress;
    public String distance;
}
