/*
 * Shows the available tags as clickable hashtags, with a search box above them. onCreate wires the
 * views, attaches a text watcher and an editor-action listener to the search box, shows a blocking
 * progress dialog and calls loadTags for the tags endpoint. The response goes to a MultiCallback
 * built with this activity. showTags turns a list of ProductItem into one spannable string in the
 * categories view, where each "#name" is a TagLinkSpan carrying the plain name. The tags and
 * filteredTags lists start empty and are public, so callbacks holding the activity can fill them.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.checkout.TextChangeWatcher;

import app.api.ApiRequest;

import app.callback3.MultiCallback;
import app.callback3.TagLinkSpan;
import app.callback3.TagListClickListener;
import app.callback3.TextEditorActionListener;

import model.ProductItem;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.callbacks.CityErrorHandler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class TagListActivity extends AppCompatActivity {

    public EditText searchInput;
    public ImageView searchButton;
    public RecyclerView categoryList;
    public TextView suggestedTitle;
    public TextView categories;
    public ImageView backButton;
    /**
     * This is a raw list. showTags casts every element to ProductItem, so any other type stored
     * here throws ClassCastException there.
     */
    public ArrayList tags;
    public ProgressDialog progressDialog;
    public ArrayList filteredTags;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_list);

        searchInput=findViewById(R.id.search_box_text_line);
        searchButton=findViewById(R.id.search_button);
        categoryList=findViewById(R.id.category_list_view);
        suggestedTitle=findViewById(R.id.header_title_category);
        categories=findViewById(R.id.categories);
        backButton=findViewById(R.id.back_button_in_searched_list);
        LinearLayout mainLayout=findViewById(R.id.main_layout);

        suggestedTitle.setText("Tags");

        tags=new ArrayList<>();
        filteredTags=new ArrayList<>();

        backButton.setOnClickListener(new TagListClickListener(this,0));

        searchInput.addTextChangedListener(new TextChangeWatcher(5,TagListActivity.this));

        searchInput.setOnEditorActionListener(new TextEditorActionListener(0,TagListActivity.this));

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The URL is the fixed host plus AppConfig.tagsEndpoint. The progress dialog is already
        // showing before the request is queued.
        loadTags("https://shop.example/app/"+AppConfig.tagsEndpoint);

        // The grid has 3 columns. No adapter is set in this class.
        GridLayoutManager mLayoutManager=new GridLayoutManager(this, 3);

        categoryList.setLayoutManager(mLayoutManager);


        searchButton.setOnClickListener(new TagListClickListener(this,1));

    }

    public final void loadTags(String url){

        // The request uses the same policy as the other screens: a 60 s timeout and no retries.
        Request getCategoriesRequest = new ApiRequest(this, url, new MultiCallback(1, this), new CityErrorHandler(20), 12);
        RequestQueue queue = RequestQueueProvider.getRequestQueue(TagListActivity.this);
        getCategoriesRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(getCategoriesRequest);

    }

    /**
     * The method is static and takes the activity explicitly, so any code holding a
     * TagListActivity reference can call it.
     */
    public static void showTags(TagListActivity activity, ArrayList arrayList){

        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        for (int i = 0; i < arrayList.size(); i++) {
            // start is recorded before appending, so each span covers exactly "#name" and not the
            // spacing after it. For example, names "a" and "bc" give "#a    #bc    ", with spans
            // [0,2) and [6,9). An empty list gives empty text.
            int start = ssb.length();
            String hashtag = "#".concat(((ProductItem) arrayList.get(i)).name);
            String tag = ((ProductItem) arrayList.get(i)).name;
            ssb.append(hashtag);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later appended at a span's edges out of
            // that span, so the four spaces added next are not clickable.
            ssb.setSpan(new TagLinkSpan(activity,tag,0), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append("    ");
        }

        activity.categories.setClickable(true);
        // Clickable spans only receive taps when the TextView uses LinkMovementMethod. Without it,
        // the hashtags would show but do nothing.
        activity.categories.setMovementMethod(LinkMovementMethod.getInstance());
        activity.categories.setText(ssb);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
