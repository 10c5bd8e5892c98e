// Stand-in for the country code picker (com.hbb20 CountryCodePicker) as its own click listener sees it: k0 clickable, N scroll to the selection, e launches the country dialog (package-private members under shrunk names).
package app.input;

public class CountryCodePicker {
    public static int G0;

    public boolean k0;

    public boolean N;

    public void e(String nameCode) {
    }

    public String getSelectedCountryNameCode() {
        return null;
    }
}
