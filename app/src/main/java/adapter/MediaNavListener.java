/*
 * Steps the YouTubeSliderAdapter's media viewer forward (mode 0) or back (any other mode) through
 * its items, sharing the adapter's currentIndex. Each step shows the item as an embedded YouTube
 * player when its lower-cased URL contains "youtu", and otherwise as an image loaded with Glide
 * into the zoomable view. At the ends of the list it toggles the next and previous buttons.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import model.VideoItem;

public final class MediaNavListener implements View.OnClickListener {
    public final int mode;
    public final YouTubeSliderAdapter slider;
    public final Context context;

    public MediaNavListener(YouTubeSliderAdapter slider, Context context, int mode) {
        this.mode = mode;
        this.slider = slider;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Forward shows the item at currentIndex and then advances. With three items and
                // currentIndex 2, item 2 is shown and the index reaches 3. It is then pulled back
                // to 2 and prevButton is hidden.
                if (slider.currentIndex < slider.items.size()) {
                    slider.nextButton.setVisibility(View.VISIBLE);
                    if (((VideoItem) slider.items.get(slider.currentIndex)).url.toString().toLowerCase().contains("youtu")) {
                        slider.loadYoutubeVideo(((VideoItem) slider.items.get(slider.currentIndex)).url.toString());
                    } else {
                        slider.webView.loadUrl("");
                        slider.zoomImageView.setVisibility(View.VISIBLE);
                        slider.webView.setVisibility(View.GONE);
                        Glide.with(context).load(((VideoItem) slider.items.get(slider.currentIndex)).url).into(slider.zoomImageView);
                    }
                    slider.currentIndex++;
                    if (slider.currentIndex == slider.items.size()) {
                        slider.currentIndex--;
                        slider.prevButton.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            default:
                // Back decrements first and then shows. From index 1 it shows item 0; because the
                // index is then 0, it is set back to 1 and nextButton is hidden.
                slider.currentIndex--;
                if (slider.currentIndex >= 0) {
                    slider.prevButton.setVisibility(View.VISIBLE);
                    if (((VideoItem) slider.items.get(slider.currentIndex)).url.toString().toLowerCase().contains("youtu")) {
                        slider.loadYoutubeVideo(((VideoItem) slider.items.get(slider.currentIndex)).url.toString());
                    } else {
                        slider.webView.loadUrl("");
                        slider.zoomImageView.setVisibility(View.VISIBLE);
                        slider.webView.setVisibility(View.GONE);
                        Glide.with(context).load(((VideoItem) slider.items.get(slider.currentIndex)).url).into(slider.zoomImageView);
                    }
                    if (slider.currentIndex == 0) {
                        slider.currentIndex++;
                        slider.nextButton.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }
}
