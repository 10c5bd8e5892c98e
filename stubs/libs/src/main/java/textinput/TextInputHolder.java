// Stand-in for the country code picker's search-dialog adapter (com.hbb20 CountryCodeAdapter), under the name the code uses (textinput.TextInputHolder).
package textinput;

public class TextInputHolder {
    public android.widget.EditText editText;
}
