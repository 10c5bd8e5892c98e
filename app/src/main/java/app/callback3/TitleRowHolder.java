package app.callback3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

/**
 * Holds a title row. The constructor leaves both fields null.
 */
public final class TitleRowHolder extends RecyclerViewHolder {

   public LinearLayout rowLayout; // Row layout
   public TextView titleView; // Row title text

   public TitleRowHolder(View item) {

      super(item);
   }



}
