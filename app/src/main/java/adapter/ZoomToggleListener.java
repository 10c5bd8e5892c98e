/*
 * Passes each switch change to the slider's zoom image, turning zooming on when checked and off
 * when unchecked; setSwitchChecked registers it.
 */
package adapter;

import android.widget.CompoundButton;

public final class ZoomToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final YouTubeSliderAdapter slider;

    public ZoomToggleListener(YouTubeSliderAdapter slider) {
        this.slider = slider;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        slider.zoomImageView.setZoomable(isChecked);
    }
}
