/*
 * Holds one RecyclerView row made of an image and four text views, exposed as public mutable
 * fields.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image and four text fields stay null until assigned.
 */
public final class ImageTextHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;

    /**
     * Passes itemView to the base class without looking up any child views.
     */
    public ImageTextHolder(View itemView) {
        super(itemView);
    }
}
