/*
 * Reacts to the keyboard action key on three kinds of text field, with the mode choosing the
 * behaviour: filter the tag list locally, start a product search, or just hide the keyboard. The
 * method returns true only when it acted on the action id, so other ids keep their default
 * handling.
 */
package app.callback3;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppConfig;
import app.input.TextInputHolder;
import app.util.AppUtils;
import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import model.ProductItem;

public final class TextEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    /**
     * A TagListActivity in mode 0, a SearchActivity in mode 1, and a TextInputHolder otherwise. A
     * mismatched type fails the cast when an action fires.
     */
    public final Object target;

    public TextEditorActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.mode) {
            case 0:
                // Five action ids trigger the filter; any other id falls through and returns
                // false.
                if (actionId == 6 || actionId == 2 || actionId == 5 || actionId == 4 || actionId == 3) {
                    TagListActivity tagListActivity = (TagListActivity) this.target;
                    // A blank or whitespace-only query shows a toast and leaves filteredTags
                    // unchanged, yet still counts as handled.
                    if (tagListActivity.searchInput.getText().toString().trim().length() > 0) {
                        // filteredTags is rebuilt from scratch on every search, so earlier results
                        // never carry over.
                        tagListActivity.filteredTags.clear();
                        for (int index = 0; index < tagListActivity.tags.size(); index++) {
                            // This is a case-insensitive substring match on the trimmed query. For
                            // example, " Rice " becomes "rice", which matches a tag named "Brown
                            // rice".
                            if (((ProductItem) tagListActivity.tags.get(index)).name.toLowerCase().contains(tagListActivity.searchInput.getText().toString().trim().toLowerCase())) {
                                tagListActivity.filteredTags.add((ProductItem) tagListActivity.tags.get(index));
                            }
                        }
                        TagListActivity.showTags(tagListActivity, tagListActivity.filteredTags);
                    } else {
                        Toast.makeText(tagListActivity, "Please enter valid keyword", 0).show();
                    }
                    handled = true;
                }
                if (handled) {
                    return true;
                }
                return false;
            case 1:
                if (actionId == 6 || actionId == 2 || actionId == 5 || actionId == 4 || actionId == 3) {
                    SearchActivity searchActivity = (SearchActivity) this.target;
                    if (searchActivity.searchEdit.getText().toString().trim().length() > 0) {
                        // The search starts only when the query is not blank and a network is
                        // available; otherwise a toast explains why.
                        if (AppUtils.isNetworkAvailable(searchActivity)) {
                            String apiKey = AppConfig.apiKey;
                            SearchActivity.fetchProducts(searchActivity);
                        } else {
                            Toast.makeText(searchActivity, "No Network!", 0).show();
                        }
                    } else {
                        Toast.makeText(searchActivity, "Please enter valid keyword", 0).show();
                    }
                    handled = true;
                }
                if (handled) {
                    return true;
                }
                return false;
            default:
                // Only this single action id hides the keyboard; every other id returns false.
                if (actionId == 3) {
                    TextInputHolder textInputHolder = (TextInputHolder) this.target;
                    ((InputMethodManager) textInputHolder.context.getSystemService("input_method")).hideSoftInputFromWindow(textInputHolder.editText.getWindowToken(), 0);
                    handled = true;
                }
                if (handled) {
                    return true;
                }
                return false;
        }
    }
}
