// Stand-in for the country code picker's search-dialog adapter (com.hbb20 CountryCodeAdapter), under the name the code uses (app.input.TextInputHolder).
package app.input;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class TextInputHolder {
    public Context context;
    public Dialog dialog;
    public EditText editText;
    public View clearButton;
    public View noResultView;
    public CodePicker codePicker;
    public List countries;
    public List filteredItems;

    public List filter(String query) {
        return new ArrayList();
    }

    public void notifyDataSetChanged() {
    }
}
