/*
 * Keeps the layout and title text references for a title row in a RecyclerView list; the
 * constructor leaves both fields null until something assigns them.
 */
package app.callback3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleRowHolder extends RecyclerView.ViewHolder {

   public LinearLayout rowLayout; // Row layout
   public TextView titleView; // Row title text

   public TitleRowHolder(View item) {

      super(item);
   }



}
