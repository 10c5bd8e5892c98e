package app.callback3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

/**
 * Holds a detail row. The constructor leaves both fields null.
 */
public final class DetailRowHolder extends RecyclerViewHolder {
   public TextView detailView; // Detail row text
   public LinearLayout detailLayout; // Row layout

   public DetailRowHolder(View item) {
      super(item);
   }

}
