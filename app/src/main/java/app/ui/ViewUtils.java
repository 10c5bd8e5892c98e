package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import java.util.Map;

/**
 * Small static helpers shared by the screens, adapters and requests: row inflation, the tap fade
 * on a clicked view, empty-field checks and copying a field's text into request parameters.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Inflates a row layout with the parent's inflater, as an adapter's onCreateViewHolder does. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** The short fade a tapped view plays, from alpha {@code from} to {@code to}. */
    public static void animateClick(View view, float from, float to) {
        view.startAnimation(new AlphaAnimation(from, to));
    }

    public static void animateAlpha(View view, float from, float to) {
        animateClick(view, from, to);
    }

    public static void animateTap(View view, float from, float to) {
        animateClick(view, from, to);
    }

    public static void animatePress(View view, float from, float to) {
        animateClick(view, from, to);
    }

    public static void animate(View view, float from, float to) {
        animateClick(view, from, to);
    }

    public static void fadeOnClick(View view, float from, float to) {
        animateClick(view, from, to);
    }

    public static void startAlphaAnimation(View view, float from, float to) {
        animateClick(view, from, to);
    }

    /** True when the field holds nothing but white space. */
    public static boolean isBlank(TextView field) {
        return field.getText().toString().trim().isEmpty();
    }

    public static boolean isEmpty(TextView field) {
        return isBlank(field);
    }

    /** True when text parses as a double; false for null. */
    public static boolean isNumber(String text) {
        if (text == null) {
            return false;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Puts the field's trimmed text into the request parameters under key. */
    public static void putText(TextView field, Map params, String key) {
        params.put(key, field.getText().toString().trim());
    }

    public static void putField(TextView field, Map params, String key) {
        putText(field, params, key);
    }

    /** first + value + last, as the exception messages build them. */
    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }
}
