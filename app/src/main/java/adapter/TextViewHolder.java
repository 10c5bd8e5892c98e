package adapter;

import android.view.View;
import android.widget.TextView;

import q0.b0_2;

/**
 * Single-text row. textView is assigned by the adapter after inflation and is null until then.
 */
public final class TextViewHolder extends b0_2 {
    public TextView textView;

    public TextViewHolder(View v) {
        super(v);
    }
}
