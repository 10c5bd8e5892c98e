// Stand-in for the country code picker (com.hbb20 CountryCodePicker) as its own dialog adapter sees it: the package-private members under their shrunk names.
package app.input;

import android.content.Context;

public class CodePicker {
    // the picker itself
    public CodePicker t;
    // remember the last selection
    public boolean K;
    // preference file name
    public String d;
    public Context g;
    // preference key of the remembered selection
    public String S;

    public void setSelectedCountry(CountryItem country) {
    }
}
