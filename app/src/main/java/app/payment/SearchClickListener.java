/*
 * Handles two search-screen buttons, chosen by mode. Mode 0 acts as back, and any other mode
 * checks the query and starts a product search through SearchActivity.fetchProducts.
 */
package app.payment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valvaza.activity.shoppingactivitites.SearchActivity;

import app.config.AppConfig;
import app.util.AppUtils;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int mode) {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {


        SearchActivity activity = this.activity;
       switch (this.mode){

            case 0:

                activity.onBackPressed();
                break;
            default:
                // Only a truly empty field is rejected; text made only of spaces passes on.
                if (activity.searchEdit.getText().toString().isEmpty()) {
                    activity.searchEdit.setError("Search field should not be blank");
                } else {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // getCurrentFocus can be null when no view has focus, so hiding the
                        // keyboard is wrapped and a failure is only logged.
                        try {
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Clearing before the fetch keeps new results from being appended to those
                        // of the previous search.
                        activity.productList.clear();
                        activity.progressDialog.show();
                        String baseUrl = AppConfig.baseUrl;
                        SearchActivity.fetchProducts(activity);

                    } else {
                        // Offline, the dialog is dismissed in case an earlier search left it open,
                        // and no fetch is attempted.
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, "No Network!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }


    }
}
