package web;

import android.webkit.WebViewClient;

/**
 * WebViewClient of the video slider's WebView, so that pages open inside it rather than in a
 * browser. kind 1 is the slider (target: the YouTubeSliderAdapter).
 */
public final class AppWebViewClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public AppWebViewClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
