/*
 * Loads each tapped link in the same WebView instead of handing it to another app.
 */
package app.callback3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewUrlClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView this method handled the URL, which loadUrl has just
        // done.
        view.loadUrl(url);
        return true;
    }
}
