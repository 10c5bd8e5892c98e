// Stand-in for appcompat's package-private DropDownListView under its shrunk name (n.v0).
package n;

import android.content.Context;
import android.widget.ListView;

public class v0 extends ListView {
    public v0(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hideListSelection) {
    }
}
