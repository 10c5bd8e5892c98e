/*
 * Plain data holder with only public String fields and no behaviour. Each field stays null until a
 * caller sets it, and the ship-prefixed fields are kept apart from the main name, mobile, address
 * and pincode.
 */
package model;

/**
 * A saved delivery address.
 */
public class Address2 {
    public String addressId;
    public String id;
    public String name;
    public String mobile;
    public String phone;
    public String address;
    public String street;
    public String locality;
    public String city;
    public String cityName;
    public String state;
    public String stateName;
    public String country;
    public String countryName;
    public String pincode;
    public String shipAddress;
    public String shipMobile;
    public String shipName;
    public String shipPincode;
    public String tabshipId;
}
