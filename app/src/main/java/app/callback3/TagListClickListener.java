/*
 * Handles the tag list screen's buttons: mode 0 goes back, and any other mode reloads the tags
 * from the server when a network is available.
 */
package app.callback3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.config.AppConfig;
import app.util.AppUtils;
import com.valvaza.activity.TagListActivity;

public final class TagListClickListener implements View.OnClickListener {
    public final int mode;
    public final TagListActivity activity;

    public TagListClickListener(TagListActivity tagListActivity, int mode) {
        this.mode = mode;
        this.activity = tagListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                TagListActivity tagListActivity = this.activity;
                // When offline, the dialog is dismissed, a toast is shown, and the current list is
                // left as it is.
                if (AppUtils.isNetworkAvailable(tagListActivity)) {
                    try {
                        ((InputMethodManager) tagListActivity.getSystemService("input_method")).hideSoftInputFromWindow(tagListActivity.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The list is emptied and the dialog shown before loadTags runs. The reload
                    // URL is the fixed base followed by AppConfig.tagsPath.
                    tagListActivity.tags.clear();
                    tagListActivity.progressDialog.show();
                    tagListActivity.loadTags("https://store.example/app/" + AppConfig.tagsPath);
                    return;
                }
                tagListActivity.progressDialog.dismiss();
                Toast.makeText(tagListActivity, "No Network!", 0).show();
                return;
        }
    }
}
