/*
 * Holds one RecyclerView row's avatar, container and label views; the constructor sets none of
 * them, so they stay null until assigned.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class AvatarHolder extends RecyclerView.ViewHolder {
    public CircleImageView avatar;
    public LinearLayout container;
    public TextView label;

    public AvatarHolder(View view) {
        super(view);
    }
}
