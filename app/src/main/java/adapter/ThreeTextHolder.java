/*
 * Holder for three text views, all null until the creating code assigns them from the item view.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThreeTextHolder extends RecyclerView.ViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;

    public ThreeTextHolder(View itemView) {
        super(itemView);
    }
}
