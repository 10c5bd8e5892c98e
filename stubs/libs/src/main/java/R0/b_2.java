// Stand-in for Glide's BitmapEncoder, under its shrunk name R0.b_2 (internals as used here).
package R0;

import java.io.File;

public class b_2 {
    public boolean e(c_2 resource, File file, H0.h options) {
        return false;
    }
}
