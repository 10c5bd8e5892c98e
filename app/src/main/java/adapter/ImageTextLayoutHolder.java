/*
 * Holds one RecyclerView row's container, icon and title views; the constructor sets none of them,
 * so they stay null until assigned.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextLayoutHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView icon;
    public TextView title;

    public ImageTextLayoutHolder(View view) {
        super(view);
    }
}
