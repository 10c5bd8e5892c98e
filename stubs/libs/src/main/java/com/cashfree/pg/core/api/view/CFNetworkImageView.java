// Stand-in for the Cashfree payment SDK's CFNetworkImageView: an image view that shows a placeholder for a logo it would load from the network.
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CFNetworkImageView extends ImageView {
    private String url;

    public CFNetworkImageView(Context context) {
        super(context);
    }

    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Remembers the logo's address and shows the placeholder; nothing is fetched here. */
    public void loadUrl(String url, int placeholderResId) {
        this.url = url;
        setImageResource(placeholderResId);
    }
}
