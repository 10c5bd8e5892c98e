// Stand-in for the country code picker's country entry (com.hbb20 CCPCountry), under the name the code uses (app.input.CountryItem).
package app.input;

public class CountryItem {
    public String code;
}
