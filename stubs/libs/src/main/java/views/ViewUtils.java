// Stand-in for the Cashfree checkout UI's view helper, under the name the code uses (views.ViewUtils): logo addresses and row inflation.
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /** The logo address of an option's nick at a size such as "128/"; no logo host here, so empty. */
    public static String buildUrl(String nick, String size) {
        return "";
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
