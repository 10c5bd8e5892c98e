// Stand-in for a datatransport runtime component (internal), under its shrunk name P2.f_2.
package P2;

import android.content.Context;

public class f_2 {
    public f_2(Context context, d_2 config) {
    }
}
