/*
 * Holds a container and a title text in the same shape as TitleRowHolder; the constructor assigns
 * neither field.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleRowHolder2 extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleText;

    public TitleRowHolder2(View itemView) {
        super(itemView);
    }
}
