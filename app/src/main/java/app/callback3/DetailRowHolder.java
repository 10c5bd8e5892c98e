/*
 * Keeps the text and layout references for a detail row in a RecyclerView list; the constructor
 * leaves both fields null until something assigns them.
 */
package app.callback3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailRowHolder extends RecyclerView.ViewHolder {
   public TextView detailView; // Detail row text
   public LinearLayout detailLayout; // Row layout

   public DetailRowHolder(View item) {
      super(item);
   }

}
