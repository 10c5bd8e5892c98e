/*
 * Holds one RecyclerView row's icon and title; ProductAdapter's kind 1 assigns both right after
 * building it.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextHolder2 extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public ImageTextHolder2(View view) {
        super(view);
    }
}
