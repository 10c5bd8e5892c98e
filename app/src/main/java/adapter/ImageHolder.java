package adapter;

import android.view.View;
import android.widget.ImageView;

import com.valvaza.R;

// Holds a view and the image shown in it
public final class ImageHolder {
    public final View root;
    public final ImageView imageView;

    public ImageHolder(View root) {
        this.root = root;
        // The view with id big_image must be an ImageView, or the cast throws.
        this.imageView = (ImageView) root.findViewById(R.id.big_image);
    }
}
