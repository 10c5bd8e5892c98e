/*
 * Holds a single text row; textView stays null until the creating adapter assigns it.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public TextViewHolder(View v) {
        super(v);
    }
}
