// Stand-in for a library internal under the name P2.f_2.
package P2;

import android.content.Context;

public class f_2 {
    public f_2(Context context, d_2 config) {
    }
}
