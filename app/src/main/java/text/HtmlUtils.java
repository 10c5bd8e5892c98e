package text;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text for API 24 and up, where Html.fromHtml takes a flags argument. Callers below API 24
 * use the one-argument Html.fromHtml themselves.
 */
public final class HtmlUtils {

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
