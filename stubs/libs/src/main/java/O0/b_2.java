// Stand-in for Glide's ResourceLoader, under its shrunk name O0.b_2 (internals as used here).
package O0;

import android.content.res.Resources;

public class b_2 implements q_2 {
    public final Resources resources;
    public final q_2 uriLoader;

    public b_2(Resources resources, q_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
