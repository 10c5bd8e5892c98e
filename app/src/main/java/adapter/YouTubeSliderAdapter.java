/*
 * Backs a media slider over VideoItem entries: each slide is a full-size image loaded with Glide,
 * and a tap passes its position to a ClickActionHandler. It also drives a viewer made of a web
 * view and a zoomable image held in public fields assigned from outside. MediaNavListener moves
 * currentIndex and calls loadYoutubeVideo for YouTube URLs, which plays the extracted ID in an
 * embedded iframe. setSwitchChecked lets a switch in rootView control zooming through
 * ZoomToggleListener.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

import app.callback3.ClickActionHandler;
import model.VideoItem;
import web.AppWebViewClient;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// This is an adapter class that is used to display a slider of YouTube videos or images
public final class YouTubeSliderAdapter extends n5.n_2 {

    /**
     * None of these views are assigned in this class, so they must be set before loadYoutubeVideo,
     * setSwitchChecked or MediaNavListener use them.
     */
    public ImageView nextButton, prevButton;
    public WebView webView;
    public View rootView;
    public ZoomageView zoomImageView;
    public int currentIndex = 0;
    public final Context context;
    public final ArrayList items;

    // Constructor to initialize the context and items
    public YouTubeSliderAdapter(Context context, ArrayList items) {
        b = new LinkedList<>();
        this.context = context;
        this.items = items;
    }

    // Method to extract the YouTube video ID from a URL
    public static String extractYoutubeId(String url) {
        Pattern pattern = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|shorts\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)", 2);
        Pattern pattern2 = Pattern.compile("^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch?v=)([^#&?]*).*$", 2);
        Matcher matcher = pattern.matcher(url);
        Matcher matcher2 = pattern2.matcher(url);
        Log.e("matches-> ", matcher.matches() + ":::" + matcher2.matches());
        if (matcher.matches()) {
            return matcher.group(1);
        } else if (matcher2.matches()) {
            return matcher2.group(1);
        } else {
            return null;
        }
    }

    @Override
    public final int c() {
        return items.size();
    }

    // Loads a YouTube video into the web view
    public final void loadYoutubeVideo(String url) {
        String videoId = extractYoutubeId(url);
        // A URL with no recognisable ID is shown as an image instead, with the web view hidden.
        if (videoId == null) {
            Log.e("loadYoutubeVideo", "Unrecognized video URL: " + url);
            webView.setVisibility(View.GONE);
            zoomImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(zoomImageView);
            return;
        }
        zoomImageView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        try {
            // The extracted ID is encoded so it cannot break out of the iframe markup
            String str = "<iframe id=\"player\" type=\"text/html\" width=\"100%\" height=\"100%\" src=\"http://www.youtube.com/embed/" + Uri.encode(videoId) + "?rel=1&showinfo=0&controls=0&modestbranding=1&&mute=1&autoplay=1&origin=https://www.youtube.com/\" frameborder=\"0\" allowFullScreen/>";
            // JavaScript must be on for the embedded player inside the iframe to run.
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.setInitialScale(1);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadsImagesAutomatically(true);
            this.webView.getSettings().setAllowFileAccess(true);
            this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            this.webView.getSettings().setCacheMode(2);
            this.webView.requestFocus(130);
            // Lifting the user-gesture rule lets the autoplay=1 and mute=1 parameters in the
            // iframe URL start playback without a tap.
            this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            this.webView.loadDataWithBaseURL("http://youtube.com", str, "text/html", "UTF-8", null);
            this.webView.setWebViewClient(new AppWebViewClient(1, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method to set the switch state and listener
    public final void setSwitchChecked(int switchId, boolean isChecked) {
        // rootView must be assigned and contain a SwitchCompat with this id.
        SwitchCompat switchCompat = this.rootView.findViewById(switchId);
        // The listener is attached before setChecked so that setting the state updates the image's
        // zoomability. CompoundButton calls it only when the state actually changes, so a switch
        // already in that state leaves the image as it was.
        switchCompat.setOnCheckedChangeListener(new ZoomToggleListener(this));
        switchCompat.setChecked(isChecked);
    }

    // A slide: the item's image filling the slider; a tap opens the full-screen viewer
    // (ClickActionHandler 16).
    @Override
    public final n5.n_2.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to fill the slide without keeping its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return new SlideHolder(image);
    }

    @Override
    public final void onBindViewHolder(n5.n_2.ViewHolder holder, int position) {
        ImageView image = ((SlideHolder) holder).image;
        // The image is reloaded on every bind, so a recycled slide shows the item at its new
        // position.
        Glide.with(context).load(((VideoItem) items.get(position)).url).into(image);
        image.setOnClickListener(new ClickActionHandler(position, 16, this));
    }

    public static final class SlideHolder extends n5.n_2.ViewHolder {
        public final ImageView image;

        public SlideHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
